/*
 * Drives DetailActivity in two ways: from a tapped row of the price list, and directly by station
 * id. The tests check the fields shown, the menu actions, the opening-hours status and the order
 * in which an id is resolved. routeStation puts a one-station response into ServiceHelper's
 * lastRoute, so a lookup can find that station through the last route. Most tests first run a Wien
 * search, which gives the lookups a last search to check.
 */
package at.idev.spritpreise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.model.server.GasPrice;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;
import at.idev.spritpreise.model.server.OpeningHours;
import at.idev.spritpreise.model.server.SpritClubResponse;
import at.idev.spritpreise.views.activities.DetailActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;
import at.idev.spritpreise.views.fragments.DetailMapFragment;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The station detail. */
public class DetailTest extends AppTestBase {

    /**
     * The station id travels as the "_id" extra. The looper is settled before returning, so
     * callers read views after pending work has run.
     */
    private DetailActivity open(String id) {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(app, DetailActivity.class).putExtra("_id", id)).setup().get();
        Screen.settle();
        return detail;
    }

    private static String text(DetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /** A station only in the last route, open from begin to end on every day. */
    private static GasStation routeStation(String id, String begin, String end) {
        GasStation station = new GasStation();
        station.setId(id);
        station.setName("Route " + id);
        station.setAddress("Westautobahn 1");
        station.setCity("Melk");
        station.setLatitude(48.227);
        station.setLongitude(15.332);
        station.getPrices().put(GasType.DIE, new GasPrice("DIE", "1.399"));
        List<OpeningHours> hours = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            OpeningHours entry = new OpeningHours();
            entry.setDay(day);
            entry.setDayLabel("Day " + day);
            entry.setBegin(begin);
            entry.setEnd(end);
            hours.add(entry);
        }
        station.setOpeningHours(hours);
        SpritClubResponse route = new SpritClubResponse();
        route.setGasstations(new ArrayList<>(Collections.singletonList(station)));
        ServiceHelper.getInstance().lastRoute = route;
        return station;
    }

    @Test
    public void aTappedRowShowsItsStationWithMapAndMenu() throws Exception {
        MainActivity main = startWithFuel("DIE");
        searchPlace(main, "Wien");
        // The first station is at adapter position 1, because the route item is always added at
        // position 0, ahead of the stations.
        GasStation station = PriceListTest.stations(main).get(0);
        row(main.findViewById(R.id.recycler), 1).performClick();
        Intent tapped = shadowOf(main).getNextStartedActivity();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, tapped).setup().get();
        Screen.settle();

        assertEquals(station.getName(), text(detail, R.id.detail_gas_station));
        // The price is shown as the euro sign, a space, then the raw price string, with no
        // reformatting.
        assertEquals("€ " + station.getPrices().get(GasType.DIE).getPrice(), text(detail, R.id.detail_gas_price));
        // Only the start of the address line is checked: street, the searched city, and the
        // opening parenthesis of the part that follows.
        assertTrue(text(detail, R.id.detail_address_info).startsWith(station.getAddress() + ", Wien ("));
        // Payment methods are expected sorted alphabetically and joined with a comma and a space,
        // whatever their stored order.
        List<String> methods = new ArrayList<>(station.getPaymentMethods());
        Collections.sort(methods);
        assertEquals(String.join(", ", methods), text(detail, R.id.acceptedPayments));
        assertTrue(text(detail, R.id.detail_gas_price_info).endsWith("less for a tank than at the dearest station nearby"));
        DetailMapFragment map = detail.mapFragment;
        // The map's first marker must sit exactly on the station's coordinates.
        assertEquals(new LatLng(station.getLatitude(), station.getLongitude()), map.googleMap.markers.get(0).getPosition());

        // Menu: favourite, navigate, share; the map opens the position in a map app.
        shadowOf(detail).clickMenuItem(R.id.action_favorite);
        Screen.settle();
        // The favourite is checked both in ServiceHelper and through the confirmation text on
        // screen.
        assertTrue(ServiceHelper.getInstance().isFavorite(station.getId()));
        assertTrue(Screen.texts().contains("Added to favourites"));
        shadowOf(detail).clickMenuItem(R.id.action_route);
        // The navigation URI puts latitude before longitude, separated by a comma.
        assertEquals(Uri.parse("google.navigation:q=" + station.getLatitude() + "," + station.getLongitude()),
                shadowOf(detail).getNextStartedActivity().getData());
        shadowOf(detail).clickMenuItem(R.id.action_share);
        Screen.settle();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // Sharing goes through a chooser. The wrapped intent sends an image as its stream.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // A click anywhere on the map, here at 0,0, opens a geo: URI.
        map.googleMap.performMapClick(new LatLng(0, 0));
        assertEquals("geo", shadowOf(detail).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void openNowFollowsTodaysHours() {
        searchPlace(startWithFuel("DIE"), "Wien");
        // "00:00 - 24:00" on every day means the station counts as open at any time of day.
        routeStation("always", "00:00", "24:00");
        DetailActivity open = open("always");
        assertEquals("Open now", text(open, R.id.detail_opening_hours_status));
        assertEquals("00:00 - 24:00", text(open, R.id.detail_opening_hours));
        open.findViewById(R.id.openingHoursCard).performClick();
        Screen.settle();
        assertTrue(Screen.texts().contains("Day 1: \t\t00:00 - 24:00"
                + "\nDay 2: \t\t00:00 - 24:00\nDay 3: \t\t00:00 - 24:00\nDay 4: \t\t00:00 - 24:00"
                + "\nDay 5: \t\t00:00 - 24:00\nDay 6: \t\t00:00 - 24:00\nDay 7: \t\t00:00 - 24:00"));

        // When begin equals end, the station counts as closed. This id is found because
        // routeStation has just replaced the route.
        routeStation("never", "00:00", "00:00");
        assertEquals("Closed now", text(open("never"), R.id.detail_opening_hours_status));
    }

    @Test
    public void theLookupOutlastsAShortPauseAndTheMenuWaitsForIt() {
        searchPlace(startWithFuel("DIE"), "Wien");
        routeStation("route-only", "06:00", "22:00");
        // The TestScheduler stands in for the new-thread scheduler, so the lookup runs only when
        // triggerActions is called. Until then the detail screen has no station.
        TestScheduler lookup = new TestScheduler();
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> lookup);
        try {
            ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class,
                    new Intent(app, DetailActivity.class).putExtra("_id", "route-only")).setup();
            DetailActivity detail = controller.get();
            // The star before the station has come: nothing happens.
            shadowOf(detail).clickMenuItem(R.id.action_favorite);
            // Tapping the star before the station has arrived does not store a favourite.
            assertFalse(ServiceHelper.getInstance().isFavorite("route-only"));
            // The user leaves the screen briefly while the lookup runs.
            controller.pause().resume();
            // The lookup completes after the pause and resume, and its result must still reach the
            // views.
            lookup.triggerActions();
            Screen.settle();
            assertEquals("Route route-only", text(detail, R.id.detail_gas_station));
        } finally {
            // The handler is reset in finally, so later tests get the normal new-thread scheduler
            // even when an assertion fails.
            RxJavaPlugins.setNewThreadSchedulerHandler(null);
        }
    }

    @Test
    public void theStationIsLookedUpInTheLastSearchTheLastRouteAndThenById() {
        MainActivity main = startWithFuel("DIE");
        searchPlace(main, "Wien");

        // Only in the last route.
        routeStation("route-only", "06:00", "22:00");
        assertEquals("Route route-only", text(open("route-only"), R.id.detail_gas_station));
        // Neither near the last search nor on the route: fetched by id (a station in Graz).
        assertEquals("Graz", text(open("st-030"), R.id.detail_address_info).replaceAll(".*, (\\w+) \\(.*", "$1"));
        // Nowhere: the error toast, and the screen closes.
        DetailActivity missing = open("no-such-station");
        // An id found nowhere shows this toast and finishes the activity.
        assertEquals("Could not load the gas station", ShadowToast.getTextOfLatestToast());
        assertTrue(missing.isFinishing());
        // The failed lookup must not leave a favourite behind, even though the menu stays
        // reachable.
        assertFalse(ServiceHelper.getInstance().isFavorite("no-such-station"));
    }
}
