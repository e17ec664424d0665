// Stand-in for the AdMob SDK (not served): a plain banner view that shows, an interstitial that loads and shows nothing; see README.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
