/*
 * Bridges a Play services Task to an RxJava SingleEmitter, passing task success to onSuccess and
 * task failure to onError. The kind given at construction decides how a success value is checked.
 */
package at.idev.spritpreise.locationutils;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.SingleEmitter;

public final class SingleEmitterListener implements OnSuccessListener, OnFailureListener {

    public final int kind;
    public final SingleEmitter emitter;

    public SingleEmitterListener(SingleEmitter emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Exception e) {
        // Failures are forwarded unchanged, whatever the kind.
        this.emitter.onError(e);
    }

    @Override
    public void onSuccess(Object obj) {
        Location location;
        SingleEmitter singleEmitter;
        switch (this.kind) {
            // Kind 0 is the last-known-location case, where a null result becomes an error.
            case 0: {
                location = (Location)obj;
                singleEmitter = this.emitter;

                if (location != null) {
                    singleEmitter.onSuccess(location);
                } else {
                    singleEmitter.onError(new Exception("Last location is null"));
                }

                return;
            }
            case 2: {
                // Kind 2 emits the result as it is, with no cast and no null check.
                this.emitter.onSuccess(obj);

                return;
            }
            default: {
                // Any other kind, such as 3, treats the value as a current location and reports an
                // error on null.
                location = (Location)obj;
                singleEmitter = this.emitter;

                if (location != null) {
                    singleEmitter.onSuccess(location);
                } else {
                    singleEmitter.onError(new Exception("Current location is null"));
                }
            }
        }
    }
}
