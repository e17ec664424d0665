/*
 * Receives the interstitial load result and stores the ad in RouteActivity.mInterstitialAd, or
 * null on failure, so code that shows the ad checks it for null first.
 */
package at.idev.spritpreise.views.activities;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import timber.log.Timber;

public final class RouteActivityAdLoadCallback extends InterstitialAdLoadCallback {
    public final RouteActivity routeActivity;

    public RouteActivityAdLoadCallback(RouteActivity routeActivity) {
        this.routeActivity = routeActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Timber.e(error.toString());
        this.routeActivity.mInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        routeActivity.mInterstitialAd = ad;
        Timber.i("interstitial loaded");
    }
}
