/*
 * Tutorial page for choosing a single fuel type. Six checkboxes mirror the value stored in the
 * default shared preferences under "gastype". Tapping a row container calls select, which checks
 * only that box, saves the type and makes the fragment refresh its continue button. The page
 * allows continuing once any box is checked. setView must run before updateView or select, and
 * setFragment must run before any checkbox or row event, because the handlers cast fragment.
 */
package at.idev.spritpreise.views.fragments.subviews;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import at.idev.spritpreise.R;
import at.idev.spritpreise.model.server.GasType;
import at.idev.spritpreise.views.fragments.TutorialFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class TutorialGasTypeView extends TutorialView {

    @BindView(R.id.header_text)
    TextView headerText;
    
    @BindView(R.id.diesel_checkbox)
    CheckBox dieselCheckbox;

    @BindView(R.id.benzin_checkbox)
    CheckBox benzinCheckbox;

    @BindView(R.id.e10_checkbox)
    CheckBox e10Checkbox;

    @BindView(R.id.spp_checkbox)
    CheckBox sppCheckbox;

    @BindView(R.id.gpl_checkbox)
    CheckBox gplCheckbox;

    @BindView(R.id.e85_checkbox)
    CheckBox e85Checkbox;

    public View view;

    /**
     * Clears all boxes first, so at most one stays checked. A GasType that matches none of the six
     * leaves every box unchecked, and canContinue then returns false.
     */
    public void check(@NonNull GasType gasType) {
        dieselCheckbox.setChecked(false);
        benzinCheckbox.setChecked(false);
        e10Checkbox.setChecked(false);
        sppCheckbox.setChecked(false);
        gplCheckbox.setChecked(false);
        e85Checkbox.setChecked(false);

        // If listeners are attached, each setChecked call here (including the clears above)
        // triggers stateChanged.
        if (gasType == GasType.DIE) {
            dieselCheckbox.setChecked(true);
        }

        if (gasType == GasType.SUP) {
            benzinCheckbox.setChecked(true);
        }

        if (gasType == GasType.E10) {
            e10Checkbox.setChecked(true);
        }

        if (gasType == GasType.SPP) {
            sppCheckbox.setChecked(true);
        }

        if (gasType == GasType.GPL) {
            gplCheckbox.setChecked(true);
        }

        if (gasType == GasType.E85) {
            e85Checkbox.setChecked(true);
        }
    }

    @Override
    public void updateView() {
        headerText.setText(view.getContext().getText(R.string.tutorial_select_gastype));

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(view.getContext());
        // Reads the stored name back through valueOf; "UNKNOWN" is used when nothing has been
        // saved yet.
        check(GasType.valueOf(prefs.getString("gastype", "UNKNOWN")));

        // Listeners are attached only after the restore, so on the first call the restore does not
        // trigger stateChanged. Each call replaces the previous listener of each box.
        dieselCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> ((TutorialFragment)fragment).stateChanged());
        benzinCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> ((TutorialFragment)fragment).stateChanged());
        e10Checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> ((TutorialFragment)fragment).stateChanged());
        sppCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> ((TutorialFragment)fragment).stateChanged());
        gplCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> ((TutorialFragment)fragment).stateChanged());
        e85Checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> ((TutorialFragment)fragment).stateChanged());
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public boolean canContinue() {
        // True as soon as any one of the six boxes is checked.
        return dieselCheckbox.isChecked()
                || benzinCheckbox.isChecked()
                || e10Checkbox.isChecked()
                || sppCheckbox.isChecked()
                || gplCheckbox.isChecked()
                || e85Checkbox.isChecked();
    }

    public void select(GasType gasType) {
        check(gasType);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(view.getContext());
        SharedPreferences.Editor editor = prefs.edit();

        // Saved as gasType.toString(), the value that updateView reads back with valueOf.
        editor.putString("gastype", gasType.toString());
        // commit writes synchronously before the fragment is refreshed.
        editor.commit();

        // The fragment then re-reads canContinue through stateChanged, which updates the button
        // for the new selection.
        canContinue();
        ((TutorialFragment)fragment).stateChanged();
    }

    /**
     * The whole row is tappable, and a tap there selects exclusively through select.
     */
    @OnClick(R.id.diesel_container)
    public void onDieselContainerClick(View view) {
        select(GasType.DIE);
    }

    @OnClick(R.id.benzin_container)
    public void onBenzinContainerClick(View view) {
        select(GasType.SUP);
    }

    @OnClick(R.id.e10_container)
    public void onE10ContainerClick(View view) {
        select(GasType.E10);
    }

    @OnClick(R.id.spp_container)
    public void onSPPContainerClick(View view) {
        select(GasType.SPP);
    }

    @OnClick(R.id.gpl_container)
    public void onGPLContainerClick(View view) {
        select(GasType.GPL);
    }

    @OnClick(R.id.e85_container)
    public void onE85ContainerClick(View view) {
        select(GasType.E85);
    }

    /**
     * The layout must contain every bound id, or binding throws.
     */
    public void setView(View view) {
        this.view = view;

        ButterKnife.bind(this, view);
    }
}
