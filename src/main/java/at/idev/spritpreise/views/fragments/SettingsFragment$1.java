package at.idev.spritpreise.views.fragments;

import android.preference.Preference;

import androidx.appcompat.app.AlertDialog;

import at.idev.spritpreise.R;


/**
 * Click handler for the premium entry. It shows a dialog with the premium description.
 */
public final class SettingsFragment$1 implements Preference.OnPreferenceClickListener {
    public final SettingsFragment this$0;

    public SettingsFragment$1(SettingsFragment settingsFragment) {
        this.this$0 = settingsFragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        AlertDialog.Builder billingHelper = new AlertDialog.Builder(this.this$0.getActivity());
        // The message has to be set before create() for the text to appear.
        billingHelper.setMessage(billingHelper.getContext().getText(R.string.premium_description));
        billingHelper.create().show();
        // Returning true marks the click as handled.
        return true;
    }
}
