/*
 * Checks the settings screen opened from the main menu. Each preference change is followed by
 * Screen.settle, so every assertion sees the main screen's reloaded price list, read through the
 * PriceListTest helpers, and the backup request recorded by the BackupManager shadow. Fuel type,
 * sort order and tank volume are changed in that order, and each later check relies on the earlier
 * changes staying in place. The second test runs the click listeners of the about and premium
 * entries directly.
 */
package at.idev.spritpreise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.backup.BackupManager;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.Preference;

import at.idev.spritpreise.adapter.items.SpritpreisItem;
import at.idev.spritpreise.customviews.IntEditTextPreference;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;
import at.idev.spritpreise.views.activities.SettingsActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;

import com.mikepenz.aboutlibraries.ui.LibsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The settings; a change asks for a backup and the main screen reloads the list. */
public class SettingsTest extends AppTestBase {

    private PreferenceFragment settings(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        // The menu click only records the intent, so the settings activity is built from it.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Screen.settle();
        // The preference fragment is placed in R.id.content.
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void changesReloadTheListAndAskForABackup() {
        MainActivity main = startWithFuel("DIE");
        searchPlace(main, "Wien");
        PreferenceFragment settings = settings(main);
        assertTrue(Screen.texts().containsAll(List.of("Settings", "Fuel type", "Sort order", "Tank volume (litres)",
                "Save last searches", "Premium", "About")));

        ((ListPreference) settings.findPreference("gastype")).setValue("SUP");
        Screen.settle();
        assertTrue(shadowOf(new BackupManager(app)).isDataChanged());
        List<GasStation> stations = PriceListTest.stations(main);
        // After the switch to SUP the reloaded list holds 12 stations, which is why index 11 below
        // is the last one.
        assertEquals(12, stations.size());

        ((ListPreference) settings.findPreference("order")).setValue("distance");
        Screen.settle();
        // Location.distanceBetween writes the distance in metres into element 0 of these arrays.
        float[] nearest = new float[1];
        float[] farthest = new float[1];
        stations = PriceListTest.stations(main);
        android.location.Location.distanceBetween(48.2082, 16.3738, stations.get(0).getLatitude(), stations.get(0).getLongitude(), nearest);
        android.location.Location.distanceBetween(48.2082, 16.3738, stations.get(11).getLatitude(), stations.get(11).getLongitude(), farthest);
        // With distance order, the first station is nearer to 48.2082, 16.3738 than the last one.
        assertTrue(nearest[0] < farthest[0]);

        // A smaller tank makes smaller savings.
        ((IntEditTextPreference) settings.findPreference("tank_volume")).setText("10");
        Screen.settle();
        // The dearest SUP price in the list is the baseline each saving is measured from.
        float dearest = 0;
        for (GasStation station : PriceListTest.stations(main)) {
            dearest = Math.max(dearest, station.getPrices().get(GasType.SUP).getPrice());
        }
        SpritpreisItem first = (SpritpreisItem) PriceListTest.list(main).itemAdapter.getAdapterItems().stream()
                .filter(item -> item instanceof SpritpreisItem).findFirst().get();
        float price = first.gasStation.getPrices().get(GasType.SUP).getPrice();
        // The saving is (dearest − price) × tank volume: with a dearest price of 1.60, a price of
        // 1.50 and 10 litres it is 1.00, within 0.01.
        assertEquals((dearest - price) * 10, first.priceInfo.calculateSaving(first.gasStation), 0.01f);

        // An emptied field is not taken: the volume stays.
        ((IntEditTextPreference) settings.findPreference("tank_volume")).setText("");
        // The default of 50 would show only if the key were missing; reading 10 shows the empty
        // text was rejected and the old value kept.
        assertEquals(10, android.preference.PreferenceManager.getDefaultSharedPreferences(app).getInt("tank_volume", 50));
    }

    @Test
    public void aboutOpensTheLibrariesAndPremiumDescribesItself() {
        PreferenceFragment settings = settings(startWithFuel("DIE"));
        // What a tap on the entry does: its click listener runs.
        tap(settings, "about");
        assertEquals(LibsActivity.class.getName(),
                shadowOf(settings.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // The entry keyed gastype_description opens the premium description.
        tap(settings, "gastype_description");
        Screen.settle();
        assertTrue(Screen.texts().contains("Premium removes all ads and unlocks the route search."));
    }

    private static void tap(PreferenceFragment settings, String key) {
        Preference preference = settings.findPreference(key);
        // Precondition: the entry has a click listener; otherwise this call throws a
        // NullPointerException.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
    }
}
