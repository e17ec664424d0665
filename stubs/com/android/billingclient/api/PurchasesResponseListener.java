// Stand-in for Play Billing (not served): it answers unpaid, lists its products from products.json and no purchases; see README.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
