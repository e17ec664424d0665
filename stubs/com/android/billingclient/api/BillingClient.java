// Stand-in for Play Billing (not served): it answers unpaid, lists its products from products.json and no purchases; see README.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

/**
 * Connects at once, answers product queries from products.json and purchase queries with the
 * owned products (none: nothing in the app adds to them), and starts billing flows that the user
 * never completes. Results come on the main thread, as from the SDK.
 */
public final class BillingClient {
    /** Products owned on this device. Empty: no purchase completes here. */
    public static final Set<String> OWNED_PRODUCTS = new LinkedHashSet<>();

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The flows started so far, newest last. */
    public final List<BillingFlowParams> launchedFlows = new ArrayList<>();

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        JSONArray catalog = catalog();
        for (QueryProductDetailsParams.Product product : params.products) {
            for (int i = 0; i < catalog.length(); i++) {
                JSONObject entry = catalog.optJSONObject(i);
                if (entry.optString("productId").equals(product.productId) && entry.optString("type").equals(product.productType)) {
                    found.add(new ProductDetails(entry));
                }
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        JSONArray catalog = catalog();
        for (int i = 0; i < catalog.length(); i++) {
            JSONObject entry = catalog.optJSONObject(i);
            if (entry.optString("type").equals(params.productType) && OWNED_PRODUCTS.contains(entry.optString("productId"))) {
                purchases.add(new Purchase(entry.optString("productId")));
            }
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), purchases));
    }

    /** The purchase screen opens, and the user leaves it without paying. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        launchedFlows.add(params);
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, ""), null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static JSONArray catalog() {
        try (InputStream in = BillingClient.class.getResourceAsStream("products.json");
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return new JSONArray(scanner.useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new IllegalStateException("products.json unreadable", e);
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }
}
