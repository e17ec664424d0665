/*
 * Starts a purchase for one product when clicked. It builds Play Billing flow parameters from the
 * stored ProductDetails and an offer token. It then hands them to a RouteActivityErrorHandler
 * subscribed to the billingClient of the shared PremiumHelper, with errors going to the second
 * consumer.
 */
package at.idev.spritpreise.views.activities;

import android.view.View;

import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.views.fragments.SharedCallbacks;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;

public final class PremiumActivityPurchaseClickListener
implements View.OnClickListener {
    public final PremiumActivity activity;
    public final ProductDetails details;
    public final String offerToken;

    public PremiumActivityPurchaseClickListener(PremiumActivity premiumActivity, ProductDetails productDetails, String offerToken) {
        this.activity = premiumActivity;
        this.details = productDetails;
        this.offerToken = offerToken;
    }

    @Override
    public final void onClick(View view) {
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder();
        ProductDetails productDetails = this.details;
        params.setProductDetails(productDetails);
        String chosenToken = null;
        // The one-time offer's token is only a fallback; with no one-time offer, or one without a
        // token, chosenToken stays null here.
        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
            String detailsOfferToken = productDetails.getOneTimePurchaseOfferDetails().getOfferToken();
            if (detailsOfferToken != null) {
                chosenToken = detailsOfferToken;
            }
        }
        // This listener's token, when it has one, wins over the one-time offer's.
        String token = this.offerToken;
        // offerToken must be non-null for this call; an empty string means there is no override.
        if (!token.isEmpty()) {
            chosenToken = token;
        }
        // A subscription product must end up with some token, so one with neither an override nor
        // a one-time token throws here, before any billing flow starts.
        if (productDetails.getSubscriptionOfferDetails() != null && chosenToken == null) {
            throw new IllegalStateException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        if (chosenToken != null) {
            params.setOfferToken(chosenToken);
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params.build())).build();
        ServiceHelper.getInstance().premiumHelper.billingClient
                .subscribe(new RouteActivityErrorHandler(this.activity, flowParams, 3),
                        new SharedCallbacks(5));
    }
}
