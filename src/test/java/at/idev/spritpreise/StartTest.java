/*
 * Starts MainActivity from scratch and checks that the tutorial fragment, found by its "tutorial"
 * tag, shows with all six fuel names, while a fuel stored beforehand through chooseFuel skips the
 * tutorial.
 */
package at.idev.spritpreise;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import at.idev.spritpreise.views.activities.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The launcher start. */
public class StartTest extends AppTestBase {

    @Test
    public void freshInstallShowsTheMainScreenWithTheTutorial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("tutorial"));
        List<String> texts = Screen.texts();
        assertTrue(texts.contains("Spritpreise"));
        assertTrue(texts.containsAll(List.of("Diesel", "Super 95", "Super E10", "Super Plus", "LPG", "E85")));
    }

    @Test
    public void aChosenFuelSkipsTheTutorial() {
        chooseFuel("DIE");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tutorial"));
        // Without the tutorial no fuel name such as Diesel is shown.
        assertFalse(Screen.texts().contains("Diesel"));
    }
}
