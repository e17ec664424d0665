// Stand-in for Play Billing (not served): it answers unpaid, lists its products from products.json and no purchases; see README.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
