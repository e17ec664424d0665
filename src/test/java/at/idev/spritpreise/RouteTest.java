/*
 * Drives the route search: each test reaches RouteActivity, either from the main menu after a Wien
 * search or directly with only a device position, searches a destination, and checks the routes
 * list, the stations kept in ServiceHelper's lastRoute, the map markers, the snackbar and the
 * premium dialog. routeScreen opens the screen and taps the destination field, and routeTo then
 * searches that destination. routeStations reads the singleton's shared state, so each assertion
 * on it follows a Screen.settle that lets the background loading finish. Two tests recreate the
 * activity mid-flow to check that the chosen places and the loading carry over.
 */
package at.idev.spritpreise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.views.activities.PremiumActivity;
import at.idev.spritpreise.views.activities.RouteActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The route search. */
public class RouteTest extends AppTestBase {

    /** The route screen from the main menu, its start the last search (Wien). */
    private ActivityController<RouteActivity> routeScreen(String gasType) {
        MainActivity main = startWithFuel(gasType);
        searchPlace(main, "Wien");
        // Under Robolectric the menu click only records the intent, so the route screen is built
        // from that recorded intent.
        shadowOf(main).clickMenuItem(R.id.action_route);
        ActivityController<RouteActivity> controller = Robolectric.buildActivity(RouteActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        Screen.settle();
        // The start field is filled from the last search, which is Wien here.
        assertTrue(Screen.texts().contains("Wien"));
        // Tapping the destination container starts the place search for a result, which later
        // tests read back from the shadow.
        controller.get().findViewById(R.id.container_to).performClick();
        Screen.settle();
        return controller;
    }

    /** The route screen with its destination searched. */
    private ActivityController<RouteActivity> routeTo(String gasType, String destination) {
        ActivityController<RouteActivity> controller = routeScreen(gasType);
        searchPlace(controller.get(), destination);
        return controller;
    }

    /**
     * Precondition: a route has loaded, because lastRoute is dereferenced without a check.
     */
    private static List<GasStation> routeStations() {
        return ServiceHelper.getInstance().lastRoute.getGasstations();
    }

    @Test
    public void severalRoutesAreListedAndAPickedOneShowsItsStations() {
        RouteActivity route = routeTo("DIE", "Linz").get();
        RecyclerView routes = route.findViewById(R.id.recyclerview);
        // From Wien to Linz two routes come back, so the list is shown instead of a route being
        // taken at once.
        assertEquals(2, routes.getAdapter().getItemCount());
        assertTrue(Screen.texts().containsAll(List.of("Direct", "Via a detour")));

        // Picking the first row (Direct) starts loading that route's stations.
        row(routes, 0).performClick();
        Screen.settle();

        // The stand-in's stations within 3 km of the straight line from Wien to Linz.
        List<GasStation> stations = routeStations();
        assertFalse(stations.isEmpty());
        for (GasStation station : stations) {
            assertTrue(List.of("Wien", "St. Pölten", "Melk", "Amstetten", "Linz").contains(station.getCity()));
        }
        assertEquals(View.VISIBLE, route.findViewById(R.id.viewpager).getVisibility());
        assertFalse(route.mRouteMapFragment.googleMap.markers.isEmpty());
        // The US locale keeps the decimal point, so 5 stations with a best saving of 3.456 give "5
        // gas stations along the route, best saving € 3.46".
        String snackbar = String.format(java.util.Locale.US, "%d gas stations along the route, best saving € %.2f",
                stations.size(), ServiceHelper.getInstance().lastRoute.getMaxSaving());
        assertTrue(Screen.texts().contains(snackbar));

        // Without premium the upgrade dialog follows; its upgrade button opens the premium screen.
        AlertDialog dialog = route.mPremiumDialog;
        assertTrue(dialog.isShowing());
        // Earlier recorded starts are dropped, so the next started activity must come from the
        // upgrade button.
        shadowOf(route).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle();
        assertEquals(PremiumActivity.class.getName(), shadowOf(route).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSingleRouteIsTakenAtOnceAndTheAdOptionContinues() {
        // With one route there is no list to pick from, and its stations load straight away.
        RouteActivity route = routeTo("DIE", "Stephansplatz").get();

        assertEquals(View.VISIBLE, route.findViewById(R.id.viewpager).getVisibility());
        assertNotNull(ServiceHelper.getInstance().lastRoute);
        // The negative button takes the ad option; afterwards no interstitial is pending and the
        // screen stays open.
        route.mPremiumDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screen.settle();
        assertFalse(route.state.mShowInterstitial);
        assertFalse(route.isFinishing());
    }

    @Test
    public void stationsWithoutAPriceForTheFuelAreStillCounted() {
        // Near the way from Wien to Stephansplatz no station sells E85.
        RouteActivity route = routeTo("E85", "Stephansplatz").get();
        // Stations without an E85 price still belong to the route.
        List<GasStation> stations = routeStations();
        assertFalse(stations.isEmpty());
        // No markers are drawn because no station has a price for this fuel, yet the snackbar
        // below still counts them.
        assertTrue(route.mRouteMapFragment.googleMap.markers.isEmpty());
        assertTrue(Screen.texts().contains(String.format(java.util.Locale.US, "%d gas stations along the route, best saving € %.2f",
                stations.size(), ServiceHelper.getInstance().lastRoute.getMaxSaving())));
    }

    @Test
    public void aDestinationPickedWhileTheScreenIsRecreatedFillsTheDestination() {
        ActivityController<RouteActivity> controller = routeScreen("DIE");
        // The destination search intent is taken before recreating, so its result can be matched
        // to the new instance.
        Intent search = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        controller.recreate();
        Instrumentation.ActivityResult linz = pickPlace(search, "Linz");
        // Robolectric pairs the result with the request through this same intent, as the platform
        // would after a recreation.
        shadowOf(controller.get()).receiveResult(search, linz.getResultCode(), linz.getResultData());
        Screen.settle();

        // The start chosen before the recreation survives it, next to the newly picked
        // destination.
        assertEquals("Wien", controller.get().state.fromLocation.name);
        assertEquals("Linz", controller.get().state.toLocation.name);
    }

    @Test
    public void withoutALastSearchTheStartIsTheDevicePosition() {
        // No Wien search precedes this, and the activity is built without an intent, so only the
        // device position can supply the start.
        placeDevice(47.8095, 13.055);
        RouteActivity route = Robolectric.buildActivity(RouteActivity.class).setup().get();
        Screen.settle();
        // A second settle gives the position lookup, and what follows from it, time to reach the
        // screen.
        Screen.settle();

        assertEquals("Salzburg", route.state.fromLocation.city);
        assertTrue(Screen.texts().contains("Current location"));
    }

    @Test
    public void aRecreatedScreenFetchesTheStationsAgainFromTheSavedLine() {
        ActivityController<RouteActivity> controller = routeTo("DIE", "Linz");
        row(controller.get().findViewById(R.id.recyclerview), 0).performClick();
        // Clearing lastRoute lets the assertion below prove that the recreated screen loaded the
        // stations again.
        ServiceHelper.getInstance().lastRoute = null;
        // Recreated while the stations load (before the main thread hears back).
        controller.recreate();
        Screen.settle();

        RouteActivity recreated = controller.get();
        // Loading has finished on the new instance, not stalled with the old one.
        assertFalse(recreated.state.routeIsLoading);
        assertFalse(routeStations().isEmpty());
        // The saved start and destination names reappear on the recreated screen.
        assertTrue(Screen.texts().contains("Wien"));
        assertTrue(Screen.texts().contains("Linz"));
    }
}
