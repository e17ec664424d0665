package at.idev.spritpreise.locationutils;

import android.content.Context;
import android.location.Address;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * The device position and geocoding as Rx streams: the fused location client for the position,
 * the platform Geocoder for addresses.
 */
public final class RxLocationProvider {
    public final Context context;
    public final FusedLocationProviderClient locationClient;

    public RxLocationProvider(Context context) {
        this.context = context;
        this.locationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    public Single<Location> getCurrentLocation() {
        return Single.create(new LocationSource(this, 0));
    }

    public Single<Location> getLastLocation() {
        return Single.create(new LocationSource(this, 1));
    }

    /** Emits the addresses known at the position; the geocoder blocks, so subscribe off the main thread. */
    public Observable<List<Address>> reverseGeocode(double latitude, double longitude) {
        return Observable.fromCallable(new ReverseGeocodeCallable(this, latitude, longitude));
    }

    /** Succeeds when the device's location settings satisfy the request. */
    public Single<LocationSettingsResponse> checkLocationSettings(LocationRequest request) {
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(request).build();
        return Single.create(emitter -> LocationServices.getSettingsClient(context).checkLocationSettings(settingsRequest)
                .addOnSuccessListener(new SingleEmitterListener(emitter, 2))
                .addOnFailureListener(new SingleEmitterListener(emitter, 1)));
    }
}
