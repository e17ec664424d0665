/*
 * Keeps the cancellation source of a current-location request so the emitter's cancel action can
 * reach it.
 */
package at.idev.spritpreise.locationutils;

import com.google.android.gms.tasks.CancellationTokenSource;

public final class CallbackHolder {

    public CallbackHolder(CancellationTokenSource cancellationSource) {
        this.cancellationSource = cancellationSource;
    }

    public final CancellationTokenSource cancellationSource;

}
