package at.idev.spritpreise.views.fragments;

import android.preference.Preference;

import androidx.appcompat.app.AlertController$AlertParams;

import at.idev.spritpreise.R;

import com.android.billingclient.api.zzbs;

/**
 * Click handler for the premium entry. It shows a dialog with the premium description.
 */
public final class SettingsFragment$1 implements Preference.OnPreferenceClickListener {
    public final SettingsFragment this$0;

    public SettingsFragment$1(SettingsFragment settingsFragment) {
        this.this$0 = settingsFragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        zzbs billingHelper = new zzbs(this.this$0.getActivity());
        // zza holds the dialog parameters. mMessage has to be set before create() for the text to
        // appear.
        AlertController$AlertParams params = (AlertController$AlertParams) billingHelper.zza;
        params.mMessage = params.mContext.getText(R.string.premium_description);
        billingHelper.create().show();
        // Returning true marks the click as handled.
        return true;
    }
}
