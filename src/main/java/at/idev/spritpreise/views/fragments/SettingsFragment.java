/*
 * Shows the settings screen defined by R.xml.settings. It attaches click handlers to two entries:
 * one opens a screen listing the bundled libraries, the other shows a premium explanation dialog.
 * It also reacts to preference changes. The change listener is registered on the default
 * preferences in onCreate and removed in onDestroy. Each change is logged and then followed by a
 * backup request.
 */
package at.idev.spritpreise.views.fragments;

import android.app.backup.BackupManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.util.Log;

import at.idev.spritpreise.R;
import at.idev.spritpreise.Spritpreise;
import at.idev.spritpreise.api.ServiceHelper;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsBuilder;

public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences must be loaded before findPreference can locate "about" and
        // "gastype_description". Both are cast to PreferenceScreen, so those keys must be screens
        // in the XML.
        this.addPreferencesFromResource(R.xml.settings);

        // Set up a listener whenever a key changes
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Spritpreise._appContext);
        // Uses the application context, so onDestroy unregisters from the same default preferences
        // instance.
        sharedPref.registerOnSharedPreferenceChangeListener(this);

        // about item:
        final PreferenceScreen aboutPreferences = (PreferenceScreen) this.findPreference("about");
        // The library list uses the fields of R.string plus a title and description from
        // resources; two HTML line breaks are appended to the description. Returning true marks
        // the click as handled.
        aboutPreferences.setOnPreferenceClickListener(preference -> {
            new LibsBuilder()
                    //Pass fields of your application here
                    .withFields(R.string.class.getFields())
                    //pass custom values for the toolbar title
                    .withActivityTitle(getText(R.string.about_title).toString())
                    //pass a custom style for the toolbar
                    .withActivityStyle(Libs.ActivityStyle.LIGHT_DARK_TOOLBAR)
                    //hide the about icon
                    .withAboutIconShown(false)
                    //show the version
                    .withAboutVersionShown(true)
                    .withAboutDescription(getText(R.string.about_description).toString() + "<br/><br/>")
                    .start(getActivity());
            return true;
        });

        // premium:
        final PreferenceScreen premiumPreferences = (PreferenceScreen) this.findPreference("gastype_description");
        // Clicking this entry shows the premium description dialog.
        premiumPreferences.setOnPreferenceClickListener(new SettingsFragmentPremiumClickListener(this));

    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops change callbacks from reaching this fragment
        // after it is destroyed.
        PreferenceManager.getDefaultSharedPreferences(Spritpreise._appContext).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    /**
     * Every key is logged. The switch adds extra logging only for "experimental_route", and
     * "save_last_locations" triggers nothing extra.
     */
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        Log.i(SettingsFragment.class.getSimpleName(), "preference changed: " + key);
        switch (key) {
            case "save_last_locations":

                break;
            case "experimental_route":
                Log.i(SettingsFragment.class.getSimpleName(), "experimental_route: " + String.valueOf(prefs.getBoolean("experimental_route", false)));
                break;
        }

        ServiceHelper.getInstance();
        // request a backup of the changed settings
        new BackupManager(Spritpreise._appContext).dataChanged();
    }

}
