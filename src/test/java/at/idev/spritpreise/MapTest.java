/*
 * Opens the map tab of MainActivity after a place search and inspects the markers the cluster
 * manager placed on the map. mapTab switches the ViewPager to page 1 and finds the MapFragment
 * among the activity's fragments, and the tests then reach into that fragment's clusterManager and
 * googleMap fields. The renderer maps each marker back to either one station or one cluster, which
 * lets the first test count every station behind the pins. The second test swaps in another API
 * answer and checks that pins are rebuilt from it.
 */
package at.idev.spritpreise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.SpritClubResponse;
import at.idev.spritpreise.views.activities.DetailActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;
import at.idev.spritpreise.views.fragments.MapFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/** The map tab shows the stations as price pins and clusters. */
public class MapTest extends AppTestBase {

    private static MapFragment mapTab(MainActivity main) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        Screen.settle();
        return (MapFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment).findFirst().get();
    }

    @Test
    public void theMapShowsEveryPricedStationAndATapOpensItsDetail() {
        MainActivity main = startWithFuel("DIE");
        searchPlace(main, "Wien");
        MapFragment map = mapTab(main);
        Screen.settle();

        DefaultClusterRenderer<GasStation> renderer = (DefaultClusterRenderer<GasStation>) map.clusterManager.getRenderer();
        Set<String> shown = new HashSet<>();
        Marker single = null;
        for (Marker marker : map.googleMap.markers) {
            assertNotNull(marker.getIcon());
            // getClusterItem gives a station for a single pin, and getCluster gives the cluster
            // for a cluster marker; the branch below takes a null station to mean a cluster.
            GasStation station = renderer.getClusterItem(marker);
            Cluster<GasStation> cluster = renderer.getCluster(marker);
            if (station != null) {
                shown.add(station.getId());
                single = marker;
            } else {
                // Any cluster marker must hold more than three stations, and its items still count
                // toward the stations shown.
                assertTrue(cluster.getSize() > 3);
                for (GasStation item : cluster.getItems()) {
                    shown.add(item.getId());
                }
            }
        }
        // 11 is the number of Vienna stations with a diesel price, as PriceListTest counts; the
        // set drops duplicates, so each priced station appears exactly once, alone or in a
        // cluster.
        assertEquals(11, shown.size());

        // single is the last single-station marker seen, so the test needs at least one
        // unclustered pin at the first zoom.
        map.googleMap.performMarkerClick(single);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped station's id under the "_id" extra.
        assertEquals(renderer.getClusterItem(single).getId(), detail.getStringExtra("_id"));

        // Zoomed out, close stations gather in clusters; a tap on one zooms in to its stations.
        map.googleMap.moveCamera(CameraUpdateFactory.zoomTo(9));
        Screen.settle();
        Marker clusterMarker = map.googleMap.markers.stream().filter(m -> renderer.getCluster(m) != null).findFirst().get();
        assertTrue(renderer.getCluster(clusterMarker).getSize() > 3);
        map.googleMap.performMarkerClick(clusterMarker);
        assertTrue(map.googleMap.getCameraPosition().zoom > 9);
    }

    @Test
    public void stationsWithoutAPriceForTheFuelGetNoPins() {
        MainActivity main = startWithFuel("E85");
        searchPlace(main, "Wien");
        MapFragment map = mapTab(main);
        // Diesel aside, E85 still gives Vienna pins, so the empty map at the end comes from the
        // new answer and not from the fuel choice.
        assertFalse(map.googleMap.markers.isEmpty());

        // An answer for Graz, where no station sells E85, as the API gives it.
        SpritClubResponse graz = ServiceHelper.getInstance().mSpritClubApiLight.getGasStations(47.07, 15.44).blockingFirst();
        map.setSpritClubResponse(graz);
        // No Graz station has an E85 price, so every pin, clusters included, is removed.
        assertTrue(map.googleMap.markers.isEmpty());
    }
}
