/*
 * Opens the about screen listing the bundled libraries when the preference it is attached to is
 * clicked. It builds that screen from the app's string resource fields, a title and description
 * taken from the settings fragment's resources, a light style with a dark toolbar, no icon and the
 * version shown. The screen is started from the fragment's activity.
 */
package at.idev.spritpreise.views.fragments;

import android.preference.Preference;

import at.idev.spritpreise.R;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsBuilder;

public final class SettingsFragmentAboutClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public SettingsFragmentAboutClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    public final boolean onPreferenceClick(Preference preference) {
        LibsBuilder withFields = new LibsBuilder().withFields(R.string.class.getFields());
        withFields.withActivityTitle(fragment.getText(R.string.about_title).toString()).withActivityStyle(Libs.ActivityStyle.LIGHT_DARK_TOOLBAR).withAboutIconShown(false).withAboutVersionShown(true).withAboutDescription(fragment.getText(R.string.about_description).toString() + "<br/><br/>").start(fragment.getActivity());
        // Returns true to mark the click as handled.
        return true;
    }
}
