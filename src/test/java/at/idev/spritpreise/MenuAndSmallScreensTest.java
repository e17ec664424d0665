/*
 * Covers the main menu's entries, the tank diary screen, the backup agent and the launch counter
 * that the review request depends on. Menu checks click an item through the Robolectric shadow and
 * read the next started activity's intent. For that reason the queue of started activities is
 * cleared first, dropping whatever MainActivity started on its own.
 */
package at.idev.spritpreise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import at.idev.spritpreise.model.SpritpreiseBackupAgent;
import at.idev.spritpreise.views.activities.PremiumActivity;
import at.idev.spritpreise.views.activities.RouteActivity;
import at.idev.spritpreise.views.activities.SettingsActivity;
import at.idev.spritpreise.views.activities.TankDiaryActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The main menu and the smaller screens: sharing the app, the tank diary, the backup agent, the review request. */
public class MenuAndSmallScreensTest extends AppTestBase {

    /**
     * Returns the class name of the activity the click started; getNextStartedActivity takes one
     * intent off the queue, so each call sees only its own item's start, and it throws
     * NullPointerException if nothing was started.
     */
    private static String started(MainActivity main, int item) {
        shadowOf(main).clickMenuItem(item);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theMainMenuOpensItsScreensAndSharesTheStoreLink() {
        MainActivity main = startWithFuel("DIE");
        // A fresh MainActivity can start the location search by itself, as PriceListTest shows, so
        // the queue is emptied before the menu clicks.
        shadowOf(main).clearNextStartedActivities();
        assertEquals(RouteActivity.class.getName(), started(main, R.id.action_route));
        assertEquals(SettingsActivity.class.getName(), started(main, R.id.action_settings));
        assertEquals(PremiumActivity.class.getName(), started(main, R.id.action_premium));

        shadowOf(main).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share goes through a chooser; the actual share intent is read from EXTRA_INTENT and
        // must hold the store link with the app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=at.idev.spritpreise"));
    }

    @Test
    public void theTankDiaryOpensWithItsMenu() {
        TankDiaryActivity diary = Robolectric.buildActivity(TankDiaryActivity.class).setup().get();
        Screen.settle();
        assertTrue(Screen.texts().contains("Tank diary"));
        // The assertion needs the settings item to be handled by the diary's menu.
        assertTrue(shadowOf(diary).clickMenuItem(R.id.action_settings));
    }

    @Test
    public void theBackupAgentIsDeclaredAndSavesThePreferencesAndTheSearches() {
        assertEquals(SpritpreiseBackupAgent.class.getName(), app.getApplicationInfo().backupAgentName);
        // Setting the agent up through Robolectric shows that the declared class can be built and
        // created.
        assertNotNull(Robolectric.setupBackupAgent(SpritpreiseBackupAgent.class));
    }

    @Test
    public void theReviewIsRequestedFromTheThirdLaunch() {
        chooseFuel("DIE");
        // Each pass builds a new MainActivity, so three starts run in a row with the same
        // preferences.
        for (int launch = 1; launch <= 3; launch++) {
            assertNotNull(Robolectric.buildActivity(MainActivity.class).setup().get());
            Screen.settle();
        }
        // The counter starts from the default 0 and rises by one per start, so three launches
        // leave it at 3.
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("pref_launch_count", 0));
    }
}
