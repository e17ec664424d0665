package at.idev.spritpreise.views.fragments;

import android.location.Location;

import androidx.fragment.app.Fragment;

import at.idev.spritpreise.model.server.SpritClubResponse;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.functions.Consumer;

/**
 * One Consumer for two callers, chosen by $r8$classId. Value 0 passes a response to MapFragment;
 * any other value moves RouteMapFragment's map to a location.
 */
public final class MapFragment$1 implements Consumer {
    public final int $r8$classId;
    public final Fragment f$0;

    public MapFragment$1(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ((MapFragment) this.f$0).setSpritClubResponse((SpritClubResponse) obj);
                return;
            default:
                Location lastLocation = (Location) obj;
                // A null location leaves the camera where it is.
                if (lastLocation != null) {
                    ((RouteMapFragment) this.f$0).googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 16.0f));
                    return;
                }
                return;
        }
    }
}
