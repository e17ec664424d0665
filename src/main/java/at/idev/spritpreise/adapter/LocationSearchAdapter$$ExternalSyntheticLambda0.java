package at.idev.spritpreise.adapter;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.room.RoomOpenHelper;

import at.idev.spritpreise.adapter.items.BannerItem;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.util.PremiumHelper$$ExternalSyntheticLambda1;
import at.idev.spritpreise.views.activities.LocationSearchActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;
import at.idev.spritpreise.views.fragments.ListFragment;
import at.idev.spritpreise.views.fragments.ListFragment$$ExternalSyntheticLambda7;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * One click listener that dispatches on $r8$classId; the type of f$0 depends on that id, and a
 * mismatch fails the cast.
 */
public final /* synthetic */ class LocationSearchAdapter$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ LocationSearchAdapter$$ExternalSyntheticLambda0(int classId, Object obj) {
        this.$r8$classId = classId;
        this.f$0 = obj;
    }

    @Override
    public final void onClick(View view) {
        // Used as a boolean: 1 when the field currently hides its text.
        int masked = 0;
        Object obj = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                LocationSearchAdapter locationSearchAdapter = (LocationSearchAdapter) obj;
                LocationSearchActivity locationSearchActivity = locationSearchAdapter.listener;
                // Same action as the current-position row: result 24942, then finish.
                locationSearchActivity.setResult(24942, new Intent());
                locationSearchActivity.finish();
                return;
            case 1:
                BannerItem bannerItem = (BannerItem) obj;
                ListFragment fragment = bannerItem.mListener.f$0;
                RoomOpenHelper premiumHelper = (RoomOpenHelper) ServiceHelper.getInstance().premiumHelper;
                // Checks the "no_banner" in-app item; both outcomes are handled on the main thread
                // by the fragment's consumers 3 and 4.
                Observable.create(new PremiumHelper$$ExternalSyntheticLambda1(premiumHelper, "no_banner", "inapp", 0))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ListFragment$$ExternalSyntheticLambda7(fragment, 3),
                                new ListFragment$$ExternalSyntheticLambda7(fragment, 4));
                return;
            case 2:
                ((MainActivity) obj).openLocationSearch();
                return;
            case 3:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) obj;
                EditText editText = clearTextEndIconDelegate.editText;
                // Without an attached edit text the click does nothing, and the icon state is not
                // refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextEndIconDelegate.refreshIconState();
                    return;
                }
                return;
            case 4:
                ((DropdownMenuEndIconDelegate) obj).showHideDropdown();
                return;
            // Any id other than 0 to 4 is treated as the password toggle.
            default:
                PasswordToggleEndIconDelegate passwordToggleEndIconDelegate = (PasswordToggleEndIconDelegate) obj;
                TextView textView = passwordToggleEndIconDelegate.editText;
                if (textView != null) {
                    // Changing the transformation method can move the cursor, so its position is
                    // saved and restored; -1, meaning no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleEndIconDelegate.editText;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        masked = 1;
                    }
                    // Flips the state: masked text becomes visible, visible text becomes masked.
                    if (masked != 0) {
                        passwordToggleEndIconDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleEndIconDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleEndIconDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordToggleEndIconDelegate.refreshIconState();
                    return;
                }
                return;
        }
    }
}
