/*
 * Produces a single Location from the client's fused location client and can map a Location to the
 * client's reverse geocoding. The kind field picks the request: 0 asks for a fresh high-accuracy
 * fix, and any other value reads the last known location. Task results reach the emitter through
 * SingleEmitterListener, whose own kind picks the null-result message.
 */
package at.idev.spritpreise.locationutils;

import android.location.Location;

import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

public final class LocationSource implements SingleOnSubscribe, Function {

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (this.kind) {
            case 0: {
                // Request the current location
                CancellationTokenSource cancellationSource = new CancellationTokenSource();
                Task<Location> task = client.locationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY,
                        cancellationSource.getToken());

                // Listener kind 3 falls to the listener's default branch, which reports a null
                // result as "Current location is null".
                task.addOnSuccessListener(new SingleEmitterListener(emitter, 3));

                task.addOnFailureListener(new SingleEmitterListener(emitter, 1));

                CallbackHolder callbackHolder = new CallbackHolder(cancellationSource);
                // Disposing the subscriber cancels the token, which abandons a pending
                // current-location request.
                emitter.setCancellable(callbackHolder.cancellationSource::cancel);
                return;
            }
            default: {
                // Request the last known location
                Task<Location> task = client.locationClient.getLastLocation();

                // Listener kind 0 turns a null last location into an error instead of emitting it.
                task.addOnSuccessListener(new SingleEmitterListener(emitter, 0));
                task.addOnFailureListener(new SingleEmitterListener(emitter, 1));
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        final Location location = (Location)o;
        return client.reverseGeocode(location.getLatitude(), location.getLongitude());
    }

    public LocationSource(RxLocationProvider client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    public final int kind;
    public final RxLocationProvider client;
}
