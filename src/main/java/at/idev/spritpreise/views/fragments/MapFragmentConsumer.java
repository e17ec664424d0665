/*
 * Routes each value it accepts to one of two map fragments through unchecked casts. The fragment
 * passed in and the values emitted must therefore match the chosen kind.
 */
package at.idev.spritpreise.views.fragments;

import android.location.Location;

import androidx.fragment.app.Fragment;

import at.idev.spritpreise.model.server.SpritClubResponse;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.functions.Consumer;

/**
 * One Consumer for two callers, chosen by its kind. Kind 0 passes a response to MapFragment;
 * any other value moves RouteMapFragment's map to a location.
 */
public final class MapFragmentConsumer implements Consumer {
    /**
     * Any value other than 0 requires a RouteMapFragment with an initialized map and Location
     * values; a mismatch throws ClassCastException in accept.
     */
    public final int kind;
    public final Fragment fragment;

    public MapFragmentConsumer(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ((MapFragment) fragment).setSpritClubResponse((SpritClubResponse) obj);
                return;
            default:
                // A null location leaves the camera where it is. Otherwise the camera centers on
                // that point at zoom 16.
                Location lastLocation = (Location) obj;
                if (lastLocation != null) {
                    ((RouteMapFragment) fragment).googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 16.0f));
                    return;
                }
                return;
        }
    }
}
