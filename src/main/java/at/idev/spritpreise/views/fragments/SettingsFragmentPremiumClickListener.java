/*
 * Shows a dialog with the premium description text when the preference it is attached to is
 * clicked. The dialog is built on the settings fragment's activity.
 */
package at.idev.spritpreise.views.fragments;

import android.preference.Preference;

import androidx.appcompat.app.AlertDialog;

import at.idev.spritpreise.R;


public final class SettingsFragmentPremiumClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public SettingsFragmentPremiumClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        // The dialog has no title or buttons, so it closes only by the default cancel actions,
        // such as back or a touch outside.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        // The message has to be set before create() for the text to appear.
        builder.setMessage(builder.getContext().getText(R.string.premium_description));
        builder.create().show();
        // Returns true to mark the click as handled.
        return true;
    }
}
