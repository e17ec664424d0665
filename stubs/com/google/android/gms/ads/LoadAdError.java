// Stand-in for the AdMob SDK (not served): a plain banner view that shows, an interstitial that loads and shows nothing; see README.
package com.google.android.gms.ads;

public final class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
