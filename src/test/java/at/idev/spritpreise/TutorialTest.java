/*
 * Walks through TutorialFragment inside MainActivity. A fuel tap stores its code under "gastype"
 * in the default shared preferences and reveals the continue button. Continuing then either loads
 * prices for the device position or, with location off, offers the GPS settings and the place
 * search. tutorialView looks views up in the fragment found by its tag, so it works only while the
 * tutorial is still attached.
 */
package at.idev.spritpreise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import at.idev.spritpreise.views.activities.LocationSearchActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;
import at.idev.spritpreise.views.fragments.TutorialFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The tutorial picks the fuel type, then a position or a place, and loads prices. */
public class TutorialTest extends AppTestBase {

    private static View tutorialView(MainActivity main, int id) {
        TutorialFragment tutorial = (TutorialFragment) main.getSupportFragmentManager().findFragmentByTag("tutorial");
        // Returns null for an id missing from the current page, and throws once the tutorial has
        // been removed.
        return tutorial.getView().findViewById(id);
    }

    @Test
    public void pickingAFuelAndFinishingLoadsThePricesForThePosition() {
        // The device has a position before the activity starts, so the tutorial can use it.
        placeDevice(48.3069, 14.2858);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        View next = tutorialView(main, R.id.continue_button);
        // Continue stays invisible until a fuel has been picked.
        assertEquals(View.INVISIBLE, next.getVisibility());

        tutorialView(main, R.id.e10_container).performClick();
        Screen.settle();
        // The E10 container stores the code "E10" before anything is confirmed.
        assertEquals("E10", PreferenceManager.getDefaultSharedPreferences(app).getString("gastype", null));
        assertEquals(View.VISIBLE, next.getVisibility());

        // Two continue taps, each settled, lead through the remaining pages to the end.
        next.performClick();
        Screen.settle();
        next.performClick();
        Screen.settle();

        // Finishing removes the tutorial fragment.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tutorial") == null);
        assertFalse(PriceListTest.stations(main).isEmpty());
        // The first listed station is in Linz, matching where the device was placed.
        assertEquals("Linz", PriceListTest.stations(main).get(0).getCity());
    }

    @Test
    public void withoutLocationThePageOffersGpsSettingsAndThePlaceSearch() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With location switched off, the page after the fuel choice offers other ways to get a
        // place.
        shadowOf(manager).setLocationEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        tutorialView(main, R.id.diesel_container).performClick();
        Screen.settle();
        tutorialView(main, R.id.continue_button).performClick();
        Screen.settle();

        tutorialView(main, R.id.activate_gps_button).performClick();
        Screen.settle();
        // The GPS button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        tutorialView(main, R.id.enter_location_button).performClick();
        // The place search is started for a result, so the picked place comes back to
        // MainActivity.
        assertEquals(LocationSearchActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
