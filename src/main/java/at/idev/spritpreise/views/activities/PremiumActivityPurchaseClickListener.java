package at.idev.spritpreise.views.activities;

import android.text.TextUtils;
import android.view.View;

import androidx.collection.internal.Lock;
import androidx.room.RoomOpenHelper;

import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.views.fragments.ListFragment$$ExternalSyntheticLambda5;

import com.android.billingclient.api.BillingFlowParams$ProductDetailsParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.internal.ads.zzzv;

import io.reactivex.internal.queue.MpscLinkedQueue;
import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer$$ExternalSyntheticBUOutline0;
import okio.Segment$$ExternalSyntheticBUOutline0;

/**
 * Starts the purchase flow for one product when its view is tapped, preferring this listener's
 * offer token over the one from the one-time offer.
 */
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
        int n = PremiumActivity.classInit;
        MpscLinkedQueue queue = new MpscLinkedQueue(0);
        ProductDetails productDetails = this.details;
        queue.producerNode = productDetails;
        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
            productDetails.getOneTimePurchaseOfferDetails().getClass();
            String detailsOfferToken = productDetails.getOneTimePurchaseOfferDetails().zzd;
            if (detailsOfferToken != null) {
                queue.consumerNode = detailsOfferToken;
            }
        }
        // offerToken must not be null. An empty string keeps whatever token was taken from the
        // one-time offer, possibly none.
        String token = this.offerToken;
        if (!token.isEmpty()) {
            if (TextUtils.isEmpty(token)) {
                Buffer$$ExternalSyntheticBUOutline0.m$1("offerToken can not be empty");
                return;
            }
            queue.consumerNode = token;
        }
        ProductDetails producerDetails = (ProductDetails) queue.producerNode;
        if (producerDetails != null) {
            // When zzj is set, a token is required; without one the message path runs and no flow
            // starts.
            if (producerDetails.zzj != null && (String) queue.consumerNode == null) {
                Segment$$ExternalSyntheticBUOutline0.m$1("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                return;
            }
            List list = Collections.singletonList(new BillingFlowParams$ProductDetailsParams(queue));
            RoomOpenHelper helper = new RoomOpenHelper(28, false);
            helper.mDelegate = new Lock(26);
            helper.mConfiguration = new ArrayList<>(list);
            // The params are handed to a callback on the helper's ReplaySubject, which also
            // replays earlier items to a new subscriber, so the flow can start even if the helper
            // emitted before this click.
            zzzv flowParams = helper.build();
            ((ReplaySubject) ((RoomOpenHelper) ServiceHelper.getInstance().premiumHelper).mDelegate)
                    .subscribe(new RouteActivity$$ExternalSyntheticLambda6(this.activity, flowParams, 3),
                    new ListFragment$$ExternalSyntheticLambda5(5));
            return;
        }
        Segment$$ExternalSyntheticBUOutline0.m$1("ProductDetails is required for constructing ProductDetailsParams.");
    }
}
