/*
 * Handles the three buttons of the premium dialog built by RouteActivityPremiumObserver, chosen by
 * callbackId: 0 opens PremiumActivity, 1 closes the route screen, and any other id (2, the ad
 * option) goes to the interstitial. If the ad is loaded it is shown at once. If not, a loading
 * dialog appears and RouteActivityCallback polls each second until the ad arrives (id 6) or the
 * wait fails (id 7). Clearing mShowInterstitial stops the dialog from being offered again.
 */
package at.idev.spritpreise.views.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import at.idev.spritpreise.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RouteActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final int callbackId;
    public final RouteActivity activity;

    public RouteActivityDialogClickListener(RouteActivity activity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.callbackId) {
            case 0:
                RouteActivity routeActivity = this.activity;
                routeActivity.startActivity(new Intent(routeActivity, PremiumActivity.class));
                break;
            case 1:
                this.activity.finish();
                break;
            default:
                dialog.dismiss();
                if(this.activity.mInterstitialAd != null) {
                    this.activity.state.mShowInterstitial = false;
                    this.activity.mInterstitialAd.show(this.activity);
                } else {
                    this.activity.mLoadingDialog = ProgressDialog.show(this.activity, "", this.activity.getString(R.string.RouteLoadingAd), true);
                    // Ticks are produced on an io thread and handled on the main thread.
                    Observable.create(new RouteActivityCallback(this.activity, 5)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RouteActivityCallback(this.activity, 6), new RouteActivityCallback(this.activity, 7));
                }
        }

    }
}
