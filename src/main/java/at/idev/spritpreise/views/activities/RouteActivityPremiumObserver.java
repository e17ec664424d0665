/*
 * Receives the negated premium flag from RouteActivity.onItemClick, so true means premium was not
 * bought. It then offers a choice that cannot be dismissed: upgrade (positive, id 0), cancel and
 * leave the screen (neutral, id 1), or watch an ad (negative, id 2). The dialog opens only while
 * state.mShowInterstitial is set and no premium dialog is showing, so repeated route picks never
 * stack dialogs. Clearing that flag, which the ad paths do, ends the offers.
 */
package at.idev.spritpreise.views.activities;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import at.idev.spritpreise.R;


import io.reactivex.functions.Consumer;

public final class RouteActivityPremiumObserver implements Consumer {
    public final RouteActivity routeActivity;

    public RouteActivityPremiumObserver(RouteActivity routeActivity) {
        this.routeActivity = routeActivity;
    }

    @Override
    public final void accept(Object value) {
        if(((Boolean)value).booleanValue() && this.routeActivity.state.mShowInterstitial && (this.routeActivity.mPremiumDialog == null || !this.routeActivity.mPremiumDialog.isShowing())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.routeActivity, R.style.MyDialogTheme);

            builder.setTitle(this.routeActivity.getString(R.string.RoutePremiumVersionOptionTitle));
            builder.setMessage(this.routeActivity.getString(R.string.RoutePremiumVersionOptionMessage));
            Context context = builder.getContext();
            DialogInterface.OnClickListener buyListener = new RouteActivityDialogClickListener(this.routeActivity, 0);
            RouteActivityDialogClickListener cancelListener = new RouteActivityDialogClickListener(this.routeActivity, 1);
            RouteActivityDialogClickListener denyListener = new RouteActivityDialogClickListener(this.routeActivity, 2);
            CharSequence buyText = context.getText(R.string.RoutePremiumVersionOptionUpgradeOption);
            builder.setPositiveButton(buyText, buyListener);
            builder.setNeutralButton(context.getText(android.R.string.cancel), cancelListener);
            builder.setNegativeButton(context.getText(R.string.RoutePremiumVersionOptionAdOption), denyListener);
            // Back and outside taps do not close it, so one of the three buttons must be chosen.
            builder.setCancelable(false);
            this.routeActivity.mPremiumDialog = builder.create();
            this.routeActivity.mPremiumDialog.show();
        }
    }
}
