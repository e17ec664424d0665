// Stand-in for the Play-services maps SDK (not served): a plain renderer stand-in, see README.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    /** Width in dp of the viewport that newLatLngBounds fits the bounds into. */
    static final int VIEWPORT_DP = 256;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(current -> new CameraPosition(target, current.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(current -> new CameraPosition(target, zoom));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(current -> new CameraPosition(current.target, zoom));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    /** Centres the bounds and takes the largest zoom at which their span (plus padding) fits. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(current -> {
            double span = Math.max(bounds.northeast.longitude - bounds.southwest.longitude,
                    bounds.northeast.latitude - bounds.southwest.latitude);
            double usable = Math.max(1, VIEWPORT_DP - 2 * padding / 3.0);
            float zoom = span <= 0 ? 16f : (float) Math.min(21, Math.log(360 * usable / (VIEWPORT_DP * span)) / Math.log(2));
            return new CameraPosition(bounds.getCenter(), zoom);
        });
    }
}
