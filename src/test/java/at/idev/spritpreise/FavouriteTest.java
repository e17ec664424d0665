/*
 * Checks that a long press on a price row marks its station as a favourite, that the mark outlives
 * a simulated restart, and that a second long press clears it. The station is taken from the list
 * built after a Vienna search, and row 1 is pressed because row 0 of the list holds the
 * start-route item. The restart clears ServiceHelper's static instance through reflection and
 * builds a new MainActivity, so the later checks read the favourite from stored state.
 */
package at.idev.spritpreise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.views.activities.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** A long press toggles a station's favourite; the star shows and stays after a restart. */
public class FavouriteTest extends AppTestBase {

    @Test
    public void longPressMarksTheFavouriteWhichSurvivesARestart() throws Exception {
        MainActivity main = startWithFuel("DIE");
        searchPlace(main, "Wien");
        GasStation first = PriceListTest.stations(main).get(0);
        RecyclerView recycler = main.findViewById(R.id.recycler);

        row(recycler, 1).performLongClick();
        Screen.settle();
        assertTrue(Screen.texts().contains("Added to favourites"));
        assertEquals(View.VISIBLE, row(recycler, 1).findViewById(R.id.favorite).getVisibility());
        // Row 2 holds the next station, which was not pressed, so its star stays invisible; this
        // shows the mark went to the pressed row alone.
        assertEquals(View.INVISIBLE, row(recycler, 2).findViewById(R.id.favorite).getVisibility());

        // A new process: the singleton and the activity start again from what was stored.
        main.finish();
        Field instance = ServiceHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static field drops the singleton that held the favourite in memory, so the
        // isFavorite check below reads what the new process restored.
        instance.set(null, null);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        ((android.view.ViewGroup) again.findViewById(R.id.loading_container)).getChildAt(0).performClick();
        Screen.settle();
        assertTrue(ServiceHelper.getInstance().isFavorite(first.getId()));
        RecyclerView list = again.findViewById(R.id.recycler);
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.favorite).getVisibility());

        // A second long press takes it back.
        row(list, 1).performLongClick();
        Screen.settle();
        // The check goes by the station id, not the row, so it follows the same station that was
        // marked before the restart.
        assertFalse(ServiceHelper.getInstance().isFavorite(first.getId()));
        assertTrue(Screen.texts().contains("Removed from favourites"));
    }
}
