/*
 * Exercises GasstationMapRenderer directly on four hand-built diesel stations, spaced along
 * latitude at longitude 16.37 and priced 1.5, 1.6, 1.7 and 1.8. The @Before method builds them,
 * wraps them in a PriceInfo and gives that to the renderer with a map and a cluster manager. The
 * tests then call the renderer's cluster decision and its two onBefore…Rendered hooks on fresh
 * MarkerOptions and read back what was set. Favourites come from the ServiceHelper singleton, so a
 * test adds one before reading pin colours.
 */
package at.idev.spritpreise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.model.PriceInfo;
import at.idev.spritpreise.model.server.GasPrice;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;
import at.idev.spritpreise.util.GasstationMapRenderer;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.StaticCluster;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The map renderer's rules: more than three stations make a cluster; pins take the price colour or, for favourites, the accent. */
public class MapRendererTest extends AppTestBase {
    private GasstationMapRenderer renderer;
    private List<GasStation> stations;

    @Before
    public void renderer() {
        chooseFuel("DIE");
        stations = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            GasStation station = new GasStation();
            station.setId("s" + i);
            // i / 100.0 spaces the stations 0.01 degrees apart, from 48.20 to 48.23, so each has
            // its own position.
            station.setLatitude(48.2 + i / 100.0);
            station.setLongitude(16.37);
            // Integer i over 10f gives prices 1.5, 1.6, 1.7 and 1.8, so s0 is the cheapest and s3
            // the dearest.
            station.getPrices().put(GasType.DIE, new GasPrice("DIE", String.valueOf(1.5f + i / 10f)));
            stations.add(station);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MapView view = new MapView(activity);
        // The PriceInfo over these four stations is what the renderer is given to colour the pins.
        renderer = new GasstationMapRenderer(activity, view.map, new ClusterManager<GasStation>(activity, view.map),
                new PriceInfo(activity, stations));
    }

    @Test
    public void moreThanThreeStationsAreOneClusterLabelledAtTheCheapest() {
        StaticCluster<GasStation> three = new StaticCluster<>(new LatLng(48.2, 16.37));
        // subList(1, 4) takes s1 to s3, so the cluster holds exactly three stations and leaves out
        // the cheapest.
        for (GasStation station : stations.subList(1, 4)) {
            three.add(station);
        }
        assertFalse(renderer.shouldRenderAsCluster(three));
        three.add(stations.get(0));
        // Three stations stay single pins; adding s0 makes four, which crosses the more-than-three
        // rule.
        assertTrue(renderer.shouldRenderAsCluster(three));

        MarkerOptions options = new MarkerOptions();
        renderer.onBeforeClusterRendered(three, options);
        // The cluster marker carries s0's id as its snippet and sits at s0's position, s0 being
        // the cheapest at 1.5.
        assertEquals("s0", options.getSnippet());
        assertEquals(stations.get(0).getPosition(), options.getPosition());
    }

    @Test
    public void aFavouritePinTakesTheAccentColour() {
        ServiceHelper.getInstance().addFavorite("s3");
        int accent = app.getResources().getColor(R.color.accent);
        int dearColour = app.getResources().getColor(R.color.price_high);

        // s3 is the dearest, yet as a favourite it shows the accent. s2 saves 1.8 - 1.7 = 0.1 per
        // litre against a largest saving of 0.3, exactly one third and not over it, so it shows
        // price_high.
        assertEquals(accent, pinColour(stations.get(3)));
        assertEquals(dearColour, pinColour(stations.get(2)));
    }

    private int pinColour(GasStation station) {
        MarkerOptions options = new MarkerOptions();
        renderer.onBeforeClusterItemRendered(station, options);
        Bitmap pin = options.getIcon().bitmap;
        // Samples one pixel inside the pin bitmap; OR-ing 0xFF000000 sets full alpha so the value
        // can equal the opaque resource colour.
        return pin.getPixel(6, 6) | 0xFF000000;
    }
}
