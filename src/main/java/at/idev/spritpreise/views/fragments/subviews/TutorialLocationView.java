/*
 * Tutorial page that asks for a location source. When location is enabled, both buttons are
 * hidden. Otherwise the user can open the system location settings, or start
 * LocationSearchActivity for a result through the fragment. Continuing is allowed when location is
 * enabled or once the manual-entry button has been pressed. Every updateView call makes the
 * fragment re-evaluate its continue button.
 */
package at.idev.spritpreise.views.fragments.subviews;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import at.idev.spritpreise.R;
import at.idev.spritpreise.views.activities.LocationSearchActivity;
import at.idev.spritpreise.views.fragments.TutorialFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import at.idev.spritpreise.util.CommonUtils;

public class TutorialLocationView extends TutorialView {

    @BindView(R.id.header_text)
    TextView headerText;
    
    @BindView(R.id.enter_location_button)
    Button enterLocationButton;

    @BindView(R.id.activate_gps_button)
    Button activateGpsButton;

    /**
     * Once set to true, it stays true for the life of this object.
     */
    public boolean onEnterLocationClicked;
    public View view;

    @OnClick(R.id.activate_gps_button)
    public void onActivateGPSButtonClick(View view) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // When the user returns, the fragment's onResume calls updateView, which re-checks the
        // location state.
        view.getContext().startActivity(intent);
    }

    @OnClick(R.id.enter_location_button)
    public void onEnterLocationButtonClick(View view) {
        // The flag below is set even when fragment is null and no activity was started.
        if (fragment != null) {
            Intent locationSearchIntent = new Intent(fragment.getActivity(), LocationSearchActivity.class);
            // The result comes back to the fragment under request code 10647.
            fragment.startActivityForResult(locationSearchIntent, 10647);
        }

        this.onEnterLocationClicked = true;
    }

    @Override
    public void updateView() {
        headerText.setText(view.getContext().getText(R.string.tutorial_location_header_text));

        // Both branches call stateChanged, so the continue button follows the current location
        // state.
        if (CommonUtils.isLocationEnabled()) {
            activateGpsButton.setVisibility(View.GONE);
            enterLocationButton.setVisibility(View.GONE);

            ((TutorialFragment)fragment).stateChanged();
        } else {
            activateGpsButton.setVisibility(View.VISIBLE);
            enterLocationButton.setVisibility(View.VISIBLE);

            ((TutorialFragment)fragment).stateChanged();
        }
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public boolean canContinue() {
        // The button press alone satisfies this, whatever the search activity later returns.
        return CommonUtils.isLocationEnabled() || onEnterLocationClicked;
    }

    public void setView(View view) {
        this.view = view;

        ButterKnife.bind(this, view);
    }
}
