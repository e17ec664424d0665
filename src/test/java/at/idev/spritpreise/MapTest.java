package at.idev.spritpreise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import at.idev.spritpreise.model.server.GasStation;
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

/** Job 4: the map tab shows the stations as price pins and clusters. */
public class MapTest extends AppTestBase {

    @Test
    public void theMapShowsEveryPricedStationAndATapOpensItsDetail() {
        MainActivity main = startWithFuel("DIE");
        searchPlace(main, "Wien");
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        Screen.settle();
        MapFragment map = (MapFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment).findFirst().get();
        Screen.settle();

        DefaultClusterRenderer<GasStation> renderer = (DefaultClusterRenderer<GasStation>) map.clusterManager.getRenderer();
        Set<String> shown = new HashSet<>();
        Marker single = null;
        for (Marker marker : map.googleMap.markers) {
            assertNotNull(marker.getIcon());
            GasStation station = renderer.getClusterItem(marker);
            Cluster<GasStation> cluster = renderer.getCluster(marker);
            if (station != null) {
                shown.add(station.getId());
                single = marker;
            } else {
                assertTrue(cluster.getSize() > 3);
                for (GasStation item : cluster.getItems()) {
                    shown.add(item.getId());
                }
            }
        }
        assertEquals(11, shown.size());

        map.googleMap.performMarkerClick(single);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(renderer.getClusterItem(single).getId(), detail.getStringExtra("_id"));

        // Zoomed out, close stations gather in clusters; a tap on one zooms in to its stations.
        map.googleMap.moveCamera(CameraUpdateFactory.zoomTo(9));
        Screen.settle();
        Marker clusterMarker = map.googleMap.markers.stream().filter(m -> renderer.getCluster(m) != null).findFirst().get();
        assertTrue(renderer.getCluster(clusterMarker).getSize() > 3);
        map.googleMap.performMarkerClick(clusterMarker);
        assertTrue(map.googleMap.getCameraPosition().zoom > 9);
    }
}
