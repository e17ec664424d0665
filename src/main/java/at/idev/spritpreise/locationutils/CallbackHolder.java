package at.idev.spritpreise.locationutils;

import com.android.billingclient.api.zzcu;

/**
 * Only holds the cancellation source reference; it is set once and never replaced.
 */
public final class CallbackHolder {

    public CallbackHolder(zzcu callback) {
        this.callback = callback;
    }

    public final zzcu callback;

}
