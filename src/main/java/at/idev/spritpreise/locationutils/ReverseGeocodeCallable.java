/*
 * Turns a coordinate pair into addresses with the platform Geocoder in the default locale, as a
 * deferred task that reads the client's context only when it is called.
 */
package at.idev.spritpreise.locationutils;

import android.location.Geocoder;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class ReverseGeocodeCallable implements Callable {
    private final RxLocationProvider client;
    private final double latitude;
    private final double longitude;

    public ReverseGeocodeCallable(RxLocationProvider client, double latitude, double longitude) {
        this.client = client;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object call() throws Exception {
        Geocoder geocoder = new Geocoder(client.context, Locale.getDefault());
        try {
            // At most one address is requested, and an IOException is rethrown wrapped in a plain
            // Exception.
            return geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException ioException) {
            throw new Exception("Reverse geocoding failed", ioException);
        }
    }
}
