/*
 * Looks up addresses for a place name with the platform Geocoder in the device's default locale,
 * as a deferred task.
 */
package at.idev.spritpreise.locationutils;

import android.location.Geocoder;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class GeocodeNameCallable implements Callable {
    private final RxLocationProvider client;
    private final String locationName;

    public GeocodeNameCallable(RxLocationProvider client, String locationName) {
        this.client = client;
        this.locationName = locationName;
    }

    @Override
    public final Object call() throws Exception {
        Geocoder geocoder = new Geocoder(client.context, Locale.getDefault());
        try {
            // Asks for at most 10 matches; an IOException is rethrown wrapped with the message
            // "Geocoding failed".
            return geocoder.getFromLocationName(locationName, 10);
        } catch (IOException ioException) {
            throw new Exception("Geocoding failed", ioException);
        }
    }
}
