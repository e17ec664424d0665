package at.idev.spritpreise.adapter;

import android.content.Intent;
import android.view.View;

import at.idev.spritpreise.adapter.items.BannerItem;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.util.PremiumHelper;
import at.idev.spritpreise.views.activities.LocationSearchActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;
import at.idev.spritpreise.views.fragments.ListFragment;
import at.idev.spritpreise.views.fragments.ListFragment$$ExternalSyntheticLambda7;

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
                PremiumHelper premiumHelper = ServiceHelper.getInstance().premiumHelper;
                // Checks the "no_banner" in-app item; both outcomes are handled on the main thread
                // by the fragment's consumers 3 and 4.
                premiumHelper.getProductDetails("no_banner", "inapp")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ListFragment$$ExternalSyntheticLambda7(fragment, 3),
                                new ListFragment$$ExternalSyntheticLambda7(fragment, 4));
                return;
            case 2:
                ((MainActivity) obj).openLocationSearch();
                return;
            default:
                return;
        }
    }
}
