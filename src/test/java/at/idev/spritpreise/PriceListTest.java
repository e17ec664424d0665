/*
 * Tests the station list in MainActivity's ListFragment once a place is chosen: ordering by price
 * or by distance, the savings line, the fallback button when there is no position, pull to refresh
 * and the price dialog. Further tests cover a screen closed while prices load and an API that
 * cannot be reached. stations() and list() are package-level helpers that FavouriteTest and
 * PremiumTest also use to read the list. Settings go into the default shared preferences before
 * startWithFuel, so the activity already has them when it starts.
 */
package at.idev.spritpreise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.idev.spritpreise.adapter.items.SpritpreisItem;
import at.idev.spritpreise.adapter.items.StartRouteItem;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;
import at.idev.spritpreise.views.activities.LocationSearchActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;
import at.idev.spritpreise.views.fragments.ListFragment;

import com.mikepenz.fastadapter.IItem;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The price list for a place chosen in the location search. */
public class PriceListTest extends AppTestBase {

    /**
     * Keeps only the SpritpreisItem rows and takes each one's gasStation in list order, skipping
     * the start-route item and banners.
     */
    static List<GasStation> stations(MainActivity main) {
        List<GasStation> stations = new ArrayList<>();
        for (Object item : list(main).itemAdapter.getAdapterItems()) {
            if (item instanceof SpritpreisItem) {
                stations.add(((SpritpreisItem) item).gasStation);
            }
        }
        return stations;
    }

    static ListFragment list(MainActivity main) {
        // Finds the ListFragment among the attached fragments; get() throws NoSuchElementException
        // if none is attached.
        return (ListFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ListFragment).findFirst().get();
    }

    @Test
    public void listsTheStationsNearThePlaceByPriceWithSavings() {
        MainActivity main = startWithFuel("DIE");
        searchPlace(main, "Wien");

        List<IItem> items = list(main).itemAdapter.getAdapterItems();
        // The first adapter item is the start-route entry, so station rows begin at row 1.
        assertTrue(items.get(0) instanceof StartRouteItem);
        List<GasStation> stations = stations(main);
        // The stand-in's Vienna stations with a diesel price: all but the petrol-only one.
        assertEquals(11, stations.size());
        float dearest = 0;
        for (int i = 0; i < stations.size(); i++) {
            assertEquals("Wien", stations.get(i).getCity());
            if (i > 0) {
                // Neighbours are compared with <=, so equal prices may sit side by side while the
                // list as a whole rises.
                assertTrue(price(stations.get(i - 1)) <= price(stations.get(i)));
            }
            dearest = Math.max(dearest, price(stations.get(i)));
        }
        // The cheapest row shows its price and the saving against the dearest for 50 l.
        List<String> texts = Screen.texts();
        GasStation cheapest = stations.get(0);
        assertTrue(texts.contains("€ " + price(cheapest)));
        // For example, with the cheapest at 1.40 and the dearest at 1.60, the line reads "Saving:
        // € 10.00", from (1.60 - 1.40) * 50; Locale.US makes the expected text use a decimal
        // point.
        assertTrue(texts.contains(String.format(java.util.Locale.US, "Saving: € %.2f", (dearest - price(cheapest)) * 50)));
        assertTrue(texts.contains(cheapest.getName()));
    }

    @Test
    public void distanceOrderSortsByDistance() {
        // commit writes the "order" value at once, so the activity started next sorts by distance.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("order", "distance").commit();
        MainActivity main = startWithFuel("SUP");
        searchPlace(main, "Wien");

        List<GasStation> stations = stations(main);
        // For SUP all 12 Vienna stations have a price, one more than the 11 for diesel.
        assertEquals(12, stations.size());
        for (int i = 1; i < stations.size(); i++) {
            // distance() measures from 48.2082, 16.3738 and truncates to whole metres, so two
            // stations may tie, which <= allows.
            assertTrue(distance(stations.get(i - 1)) <= distance(stations.get(i)));
        }
    }

    @Test
    public void aStartWithoutDataOffersTheLastSearchesAndAPullReloads() {
        MainActivity first = startWithFuel("DIE");
        searchPlace(first, "Graz");
        first.finish();

        // The next start has no position: the list offers the last search as a button.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        LinearLayout buttons = main.findViewById(R.id.loading_container);
        // Exactly one button appears, for the single earlier search, Graz.
        assertEquals(1, buttons.getChildCount());
        Button graz = (Button) buttons.getChildAt(0);
        assertEquals("Graz", graz.getText().toString());
        graz.performClick();
        Screen.settle();
        // The button loads the Graz stations directly, without opening the location search.
        assertEquals("Graz", stations(main).get(0).getCity());

        // Pull to refresh loads the place again.
        list(main).onRefresh();
        Screen.settle();
        assertEquals("Graz", main.getSupportActionBar().getTitle().toString());
        assertEquals(6, stations(main).size());
    }

    @Test
    public void aScreenClosedWhileThePricesLoadGetsNone() {
        chooseFuel("DIE");
        // The controller is kept so the activity can later be paused, stopped and destroyed on
        // demand.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle();
        MainActivity main = controller.get();
        // The start asks for a place through the location search, and the test answers that
        // request itself with a Wien pick.
        Intent search = shadowOf(main).getNextStartedActivityForResult().intent;
        Instrumentation.ActivityResult wien = pickPlace(search, "Wien");
        TestScheduler network = new TestScheduler();
        // All io work now goes to a TestScheduler, so the price request waits until
        // triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        try {
            shadowOf(main).receiveResult(search, wien.getResultCode(), wien.getResultData());
            // The activity is destroyed while the request is held, and only then is the network
            // work released.
            controller.pause().stop().destroy();
            network.triggerActions();
            Screen.settle();
            // spritClubResponseSubject holds no value, so the late answer never reached the
            // destroyed screen.
            assertFalse(main.spritClubResponseSubject.hasValue());
        } finally {
            // Resetting in finally keeps a failed assertion from leaving later tests on the
            // TestScheduler.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void anUnreachableApiOpensTheLocationSearchAgain() throws Exception {
        String api = System.getProperty("spritpreise.api.url");
        // The API base address comes from this system property, so the prices request goes to this
        // local address.
        System.setProperty("spritpreise.api.url", "http://127.0.0.1:9/api/");
        try {
            MainActivity main = startWithFuel("DIE");
            searchPlace(main, "Wien");

            assertTrue(stations(main).isEmpty());
            // With no answer the list stays empty and the location search is started again for a
            // result.
            assertEquals(LocationSearchActivity.class.getName(),
                    shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        } finally {
            // Restored in finally so the following tests use the previous address.
            System.setProperty("spritpreise.api.url", api);
        }
    }

    @Test
    public void tappingAPriceShowsThePriceInfoWithTheTankVolume() {
        // A tank_volume of 40 takes the place of the 50 litres used for the savings line, and the
        // dialog must name it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("tank_volume", 40).commit();
        MainActivity main = startWithFuel("DIE");
        searchPlace(main, "Linz");

        RecyclerView recycler = main.findViewById(R.id.recycler);
        ((TextView) row(recycler, 1).findViewById(R.id.price)).performClick();
        Screen.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The texts are joined into one string, so the phrase is found even inside a longer text.
        assertTrue(String.join(" ", Screen.texts()).contains("a tank of 40 litres"));
    }

    /** The diesel price. */
    private static float price(GasStation station) {
        // Throws NullPointerException for a station without a diesel price, so callers pass only
        // stations from a diesel list.
        return station.getPrices().get(GasType.DIE).getPrice();
    }

    private static int distance(GasStation station) {
        float[] result = new float[1];
        // distanceBetween writes the distance in metres into result[0], and the cast truncates it.
        android.location.Location.distanceBetween(48.2082, 16.3738, station.getLatitude(), station.getLongitude(), result);
        return (int) result[0];
    }
}
