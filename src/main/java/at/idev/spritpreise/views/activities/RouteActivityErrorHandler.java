/*
 * Serves two unrelated roles by method. As a Consumer it works on a PremiumActivity: id 1 fills
 * one product card, id 2 loads the product stream and gives each card the purchase flag, and other
 * ids launch the billing flow. As a Function it is the error fallback of
 * RouteActivity.getMyLocation. The payload's type depends on the role and id: a Boolean, an
 * Observable, BillingFlowParams or an RxLocationProvider.
 */
package at.idev.spritpreise.views.activities;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import at.idev.spritpreise.R;
import at.idev.spritpreise.locationutils.LocationSource;
import at.idev.spritpreise.locationutils.RxLocationProvider;
import at.idev.spritpreise.views.fragments.SharedCallbacks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public final class RouteActivityErrorHandler implements Consumer, Function {

    public final int callbackId;
    public final AppCompatActivity activity;
    /**
     * Cast in each branch to the type that branch needs, as listed above.
     */
    public final Object payload;

    public RouteActivityErrorHandler(AppCompatActivity activity, Object payload, int callbackId) {
        this.callbackId = callbackId;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void accept(Object value) {
        // accept only works when built with a PremiumActivity; the cast fails otherwise.
        PremiumActivity premiumActivity = (PremiumActivity) this.activity;
        switch (this.callbackId) {
            case 1:
                final Boolean purchaseEnabled = (Boolean) this.payload;
                ProductDetails product = (ProductDetails) value;
                //setup button
                View v = premiumActivity.findViewById(premiumActivity.getResources().getIdentifier(product.getProductId(), "id", premiumActivity.getPackageName()));
                if (v != null) {
                    int buttonColor;
                    // Only "upgrade_1" gets the accent colour; other products are grey.
                    if (product.getProductId().equals("upgrade_1")) {
                        buttonColor = premiumActivity.getResources().getColor(R.color.accent);
                    } else {
                        buttonColor = premiumActivity.getResources().getColor(R.color.grey);
                    }

                    TextView title = v.findViewById(R.id.currencyLayoutTitle);
                    TextView payValue = v.findViewById(R.id.currencyLayoutPayValue);
                    TextView payText = v.findViewById(R.id.currencyLayoutText);
                    TextView description = v.findViewById(R.id.currencyLayoutDescription);
                    TextView button = v.findViewById(R.id.currencyLayoutBuyButton);

                    // title without the part in brackets
                    String titleText = product.getTitle();
                    // E.g. "Yearly (My App)" becomes "Yearly ", keeping the trailing space.
                    if (titleText.contains("(")) {
                        titleText = titleText.substring(0, titleText.indexOf("("));
                    }
                    title.setText(titleText);
                    title.setBackgroundColor(buttonColor);

                    // price of the first pricing phase of the first offer
                    String offerToken = "";
                    // Stays empty, like the offer token, when the product has no subscription
                    // offers or no pricing phases.
                    String priceFormat = "";
                    List<ProductDetails.SubscriptionOfferDetails> offerDetails = product.getSubscriptionOfferDetails();
                    if (offerDetails != null && !offerDetails.isEmpty()) {
                        ProductDetails.SubscriptionOfferDetails offer = offerDetails.get(0);
                        offerToken = offer.getOfferToken();
                        List<ProductDetails.PricingPhase> pricingPhases = offer.getPricingPhases().getPricingPhaseList();
                        if (!pricingPhases.isEmpty()) {
                            priceFormat = pricingPhases.get(0).getFormattedPrice();
                        }
                    }

                    payValue.setText(priceFormat);

                    // The price reads as per year, e.g. a price followed by "/" and the year
                    // string.
                    payText.setText("/" + premiumActivity.getResources().getString(R.string.PremiumYear));

                    description.setText(product.getDescription());

                    // The purchase flag only chooses the button label.
                    if (purchaseEnabled) {
                        button.setText(premiumActivity.getResources().getString(R.string.PremiumBought));
                    } else {
                        button.setText(premiumActivity.getResources().getString(R.string.SettingsNewPurchase));
                    }
                    button.setBackgroundColor(buttonColor);

                    // Card and button share one listener, so tapping either starts the purchase of
                    // this product with the offer token.
                    PremiumActivityPurchaseClickListener l = new PremiumActivityPurchaseClickListener(premiumActivity, product, offerToken);
                    button.setOnClickListener(l);
                    v.setOnClickListener(l);

                    // The product area becomes visible once a card has been filled.
                    premiumActivity.productsContainer.setVisibility(View.VISIBLE);
                }
                return;
            case 2:
                Observable productsObservable = (Observable) this.payload;
                Boolean enabled = (Boolean) value;
                // Each product goes to an id 1 handler carrying the purchase flag; stream errors
                // go to SharedCallbacks(4).
                productsObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RouteActivityErrorHandler(premiumActivity, enabled, 1),
                                new SharedCallbacks(4));
                return;
            default:
                BillingFlowParams flowParams = (BillingFlowParams) this.payload;
                BillingClient billingClient = (BillingClient) value;
                // The billing client arrives as the value and the prepared flow parameters as the
                // payload.
                billingClient.launchBillingFlow(premiumActivity, flowParams);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        // Used by onErrorResumeNext in getMyLocation, so the activity is a RouteActivity and the
        // payload its location provider.
        final RouteActivity routeActivity = (RouteActivity) this.activity;
        RxLocationProvider provider = (RxLocationProvider) this.payload;
        Throwable error = (Throwable) value;
        // Location settings that can be fixed open the system dialog with request code 0, which
        // onActivityResult handles. The empty stream returned then makes firstOrError fail, so the
        // last search fills the start meanwhile. Accepting the dialog restarts getMyLocation.
        if (error instanceof ResolvableApiException) {
            try {
                Status status = ((ResolvableApiException) error).getStatus();
                // Start the resolution dialog; the result arrives in onActivityResult().
                int resolution = Build.VERSION.SDK_INT >= 34 ? 1 : 0;

                // set options for status
                Bundle options = resolution != 0 ? ActivityOptions.makeBasic().toBundle() : null;
                // Without a resolution intent no dialog opens, but the stream is still empty.
                if (status.getResolution() != null) {
                    PendingIntent resolutionIntent = status.getResolution();
                    routeActivity.startIntentSenderForResult(resolutionIntent.getIntentSender(), 0, null, 0, 0, 0, options);
                }
            } catch (IntentSender.SendIntentException e) {
                Timber.e(e);
            }
            return Observable.empty();
        } else {
            // Any other error falls back to the location from LocationSource.
            return Single.create(new LocationSource(provider, 1)).toObservable();
        }
    }
}
