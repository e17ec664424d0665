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
import at.idev.spritpreise.locationutils.RxLocationProvider$$ExternalSyntheticLambda2;
import at.idev.spritpreise.views.fragments.ListFragment$$ExternalSyntheticLambda5;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails$PricingPhase;
import com.android.billingclient.api.ProductDetails$SubscriptionOfferDetails;
import com.android.billingclient.api.zzby;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Status$$ExternalSyntheticApiModelOutline0;
import com.google.android.gms.common.internal.zzae;
import com.google.android.gms.internal.ads.zzzv;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber$Forest;

/**
 * apply expects a RouteActivity and handles location errors. accept expects a PremiumActivity: id
 * 1 fills a product card, id 2 subscribes to products, any other id launches billing. What the
 * third constructor argument holds depends on the id.
 */
public final class RouteActivityErrorHandler implements Consumer, Function {

    public final int callbackId;
    public final AppCompatActivity activity;
    public final Object locationProvider;

    public RouteActivityErrorHandler(AppCompatActivity activity, Object provider, int callbackId) {
        this.callbackId = callbackId;
        this.activity = activity;
        this.locationProvider = provider;
    }

    @Override
    public void accept(Object value) {
        PremiumActivity premiumActivity = (PremiumActivity) this.activity;
        switch (this.callbackId) {
            case 1:
                final Boolean purchaseEnabled = (Boolean) this.locationProvider;
                ProductDetails product = (ProductDetails) value;
                //setup button
                View v = premiumActivity.findViewById(premiumActivity.getResources().getIdentifier(product.zzc, "id", premiumActivity.getPackageName()));
                if (v != null) {
                    int buttonColor;
                    // The "upgrade_1" card uses the accent color; every other card shares a second
                    // color.
                    if (product.zzc.equals("upgrade_1")) {
                        buttonColor = premiumActivity.getResources().getColor(com.mikepenz.materialize.R.color.accent);
                    } else {
                        buttonColor = premiumActivity.getResources().getColor(2131099791);
                    }

                    TextView title = v.findViewById(R.id.currencyLayoutTitle);
                    TextView payValue = v.findViewById(R.id.currencyLayoutPayValue);
                    TextView payText = v.findViewById(R.id.currencyLayoutText);
                    TextView description = v.findViewById(R.id.currencyLayoutDescription);
                    TextView button = v.findViewById(R.id.currencyLayoutBuyButton);

                    // title without the part in brackets
                    String titleText = product.zze;
                    // Only the text before the first "(" is kept, so "Premium (App)" becomes
                    // "Premium " with its trailing space.
                    if (titleText.contains("(")) {
                        titleText = titleText.substring(0, titleText.indexOf("("));
                    }
                    title.setText(titleText);
                    title.setBackgroundColor(buttonColor);

                    // price of the first pricing phase of the first offer
                    String offerToken = "";
                    String priceFormat = "";
                    List<ProductDetails$SubscriptionOfferDetails> offerDetails = product.zzj;
                    if (offerDetails != null && !offerDetails.isEmpty()) {
                        ProductDetails$SubscriptionOfferDetails offer = offerDetails.get(0);
                        offerToken = offer.zzc;
                        List<ProductDetails$PricingPhase> pricingPhases = offer.zzd.zza;
                        if (!pricingPhases.isEmpty()) {
                            priceFormat = pricingPhases.get(0).zza;
                        }
                    }

                    payValue.setText(priceFormat);

                    payText.setText("/" + premiumActivity.getResources().getString(2131886124));

                    description.setText(product.zzg);

                    if (purchaseEnabled) {
                        button.setText(premiumActivity.getResources().getString(2131886119));
                    } else {
                        button.setText(premiumActivity.getResources().getString(2131886170));
                    }
                    button.setBackgroundColor(buttonColor);

                    // The same listener serves card and button, and receives the offer token,
                    // which is "" when there is no offer.
                    PremiumActivity$$ExternalSyntheticLambda4 l = new PremiumActivity$$ExternalSyntheticLambda4(premiumActivity, product, offerToken);
                    button.setOnClickListener(l);
                    v.setOnClickListener(l);

                    premiumActivity.productsContainer.setVisibility(View.VISIBLE);
                }
                return;
            case 2:
                // The products stream is subscribed here, and the flag in value is handed to each
                // card.
                Observable productsObservable = (Observable) this.locationProvider;
                Boolean enabled = (Boolean) value;
                productsObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RouteActivityErrorHandler(premiumActivity, enabled, 1),
                                new ListFragment$$ExternalSyntheticLambda5(4));
                return;
            default:
                // The flow params stored as payload are launched on the billing client given in
                // value.
                zzzv flowParams = (zzzv) this.locationProvider;
                BillingClientImpl billingClient = (BillingClientImpl) value;
                billingClient.launchBillingFlow(premiumActivity, flowParams);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        final RouteActivity routeActivity = (RouteActivity) this.activity;
        zzby provider = (zzby) this.locationProvider;
        Throwable error = (Throwable) value;
        if (error instanceof ResolvableApiException) {
            try {
                Status status = ((ResolvableApiException) error).mStatus;
                // Start the resolution dialog; the result arrives in onActivityResult().
                int resolution = Build.VERSION.SDK_INT >= 34 ? 1 : 0;

                // set options for status
                Bundle options = resolution != 0 ? Status$$ExternalSyntheticApiModelOutline0.m(ActivityOptions.makeBasic()).toBundle() : null;
                // Without a pending intent nothing is started, but the stream still ends empty.
                if (status.zzc != null) {
                    PendingIntent resolutionIntent = status.zzc;
                    zzae.checkNotNull(resolutionIntent);
                    routeActivity.startIntentSenderForResult(resolutionIntent.getIntentSender(), 0, null, 0, 0, 0, options);
                }
            } catch (IntentSender.SendIntentException e) {
                Timber$Forest.e$1(new Object[0]);
            }
            return Observable.empty();
        } else {
            return new SingleCreate(new RxLocationProvider$$ExternalSyntheticLambda2(provider, 1)).toObservable();
        }
    }
}
