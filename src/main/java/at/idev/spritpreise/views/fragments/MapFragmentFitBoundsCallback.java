/*
 * A deferred camera fit: once the map reports loaded, it moves the fragment's current map to show
 * the given bounds with 30 pixels of padding.
 */
package at.idev.spritpreise.views.fragments;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

public class MapFragmentFitBoundsCallback implements GoogleMap.OnMapLoadedCallback {

    private final MapFragment fragment;
    private final LatLngBounds bounds;

    public MapFragmentFitBoundsCallback(MapFragment fragment, LatLngBounds bounds) {
        this.fragment = fragment;
        this.bounds = bounds;
    }

    @Override
    public void onMapLoaded() {
        // Reads the map at load time and does nothing if there is none. Unlike the inline callback
        // in MapFragment, it does not set mMapLoaded.
        GoogleMap innerMap = this.fragment.googleMap;
        if (innerMap == null) {
            return;
        }
        innerMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30));
    }
}
