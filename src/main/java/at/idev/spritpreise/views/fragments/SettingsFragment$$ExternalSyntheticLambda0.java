package at.idev.spritpreise.views.fragments;

import android.app.Fragment;
import android.preference.Preference;

import at.idev.spritpreise.R;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsBuilder;

/**
 * Same about-screen click handler as the lambda in SettingsFragment.onCreate.
 */
public final class SettingsFragment$$ExternalSyntheticLambda0 implements Preference.OnPreferenceClickListener {
    public final SettingsFragment f$0;

    public SettingsFragment$$ExternalSyntheticLambda0(SettingsFragment settingsFragment) {
        this.f$0 = settingsFragment;
    }

    public final boolean onPreferenceClick(Preference preference) {
        // Every R.string field is handed to the LibsBuilder.
        LibsBuilder withFields = new LibsBuilder().withFields(R.string.class.getFields());
        Fragment fragment = this.f$0;
        // The title and description come from string resources through the fragment, and the
        // screen starts from its activity.
        withFields.withActivityTitle(fragment.getText(R.string.about_title).toString()).withActivityStyle(Libs.ActivityStyle.LIGHT_DARK_TOOLBAR).withAboutIconShown(false).withAboutVersionShown(true).withAboutDescription(fragment.getText(R.string.about_description).toString() + "<br/><br/>").start(fragment.getActivity());
        // Returning true marks the click as handled.
        return true;
    }
}
