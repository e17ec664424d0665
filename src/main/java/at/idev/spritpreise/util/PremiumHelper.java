/*
 * Wraps Play billing for the premium features. The constructor starts a BillingClient connection
 * and publishes the connected client through a one-element ReplaySubject, so queries made before
 * or after setup receive it. Each query takes the client once and turns its async callback into an
 * Observable. The class also builds the older checkout library's billing object on first use, and
 * has static helpers that decode text, read a price and currency from a checkout Sku, and open the
 * premium screen.
 */
package at.idev.spritpreise.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import at.idev.spritpreise.views.activities.PremiumActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.crashlytics.android.Crashlytics;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.PurchaseVerifier;
import org.solovyev.android.checkout.Sku;

import timber.log.Timber;

public class PremiumHelper {

    private static final String TAG = PremiumHelper.class.getSimpleName();
    private final Context context;
    private Billing billing;
    /** The billing client, replayed to every subscriber once it is connected. */
    public final ReplaySubject<BillingClient> billingClient = ReplaySubject.createWithSize(1);

    public PremiumHelper(Context ctx) {
        context = ctx;
        // Pending purchases are enabled, and purchase updates are only logged with their response
        // code.
        BillingClient client = BillingClient.newBuilder(ctx)
                .setListener((result, purchases) -> Timber.i("purchases updated: %d", result.getResponseCode()))
                .enablePendingPurchases()
                .build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Only an OK setup publishes the client. Any other code ends the subject with an
                // error, which every current and later query receives.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.onNext(client);
                } else {
                    billingClient.onError(new IllegalStateException("billing setup failed: " + result.getDebugMessage()));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is only logged: the subject keeps the old client and no reconnect
                // starts here.
                Timber.w("billing service disconnected");
            }
        });
    }

    static String decryptKey(String encoded, String key) {
        String decoded = new String(Base64.decode(encoded, Base64.DEFAULT));
        return xorDecode(decoded, key);
    }

    /**
     * XORs each character with the key character at the same index modulo the key length, so the
     * key repeats: with a 3-character key, index 3 uses key[0]. Running it again with the same key
     * restores the input.
     */
    static String xorDecode(String text, String keyText) {
        char[] chars = text.toCharArray();
        char[] key = keyText.toCharArray();
        int charsLength = chars.length;
        int keyLength = key.length;
        char[] newChars = new char[charsLength];

        for (int i = 0; i < charsLength; i++)
            newChars[i] = (char) (chars[i] ^ key[i % keyLength]);

        return new String(newChars);
    }

    /** The details of one product ("subs" or "inapp"), empty when the store does not list it. */
    public Observable<ProductDetails> getProductDetails(String sku, String type) {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku).setProductType(type).build()))
                .build();
        // take(1) uses the first client only. Each product in the result is emitted before
        // completion, and a non-OK response ends the stream with an error that carries the store's
        // debug message.
        return billingClient.take(1).flatMap(client -> Observable.<ProductDetails>create(emitter ->
                client.queryProductDetailsAsync(params, (result, details) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        emitter.onError(new IllegalStateException("product details failed: " + result.getDebugMessage()));
                        return;
                    }
                    for (ProductDetails detail : details) {
                        emitter.onNext(detail);
                    }
                    emitter.onComplete();
                })));
    }

    /** The purchases of one product type that the connected client knows. */
    private Observable<List<Purchase>> getPurchases(BillingClient client, String type) {
        // Emits the whole list once and completes, or emits an error on a non-OK response.
        return Observable.create(emitter -> client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(type).build(), (result, purchases) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        emitter.onError(new IllegalStateException("purchases failed: " + result.getDebugMessage()));
                        return;
                    }
                    emitter.onNext(purchases);
                    emitter.onComplete();
                }));
    }

    /**
     * A purchase can cover several products, so each purchase's product list is searched, and an
     * empty list gives false.
     */
    private static boolean contains(List<Purchase> purchases, String sku) {
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(sku)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the product was bought. */
    public Observable<Boolean> hasPurchased(String sku, String type) {
        // Waits for the client, queries purchases of the given type, then looks for the id, so the
        // type must match the product or its purchase is not searched.
        return billingClient.take(1).flatMap(client -> getPurchases(client, type)).map(purchases -> contains(purchases, sku));
    }

    /** The older checkout billing, built on first use (its configuration checks the public key). */
    public Billing getBilling() {
        // Built on the first call with the configuration below, then reused by later calls.
        if (billing == null) {
            billing = new Billing(context, new Billing.DefaultConfiguration() {

                        @Override
                        public String getPublicKey() {
                            return decryptKey("",
                                    "at.idev.spritpreise");
                        }

                        @Override
                        public PurchaseVerifier getPurchaseVerifier() {
                            // The verifier uses the same key that getPublicKey returns.
                            return Billing.newPurchaseVerifier(this.getPublicKey());
                        }

                        @Override
                        public Inventory getFallbackInventory(final Checkout checkout, final Executor onLoadExecutor) {
                            return null;
                        }

                        @Override
                        public boolean isAutoConnect() {
                            return true;
                        }
                    }
            );
        }
        return billing;
    }

    public static void openPremiumActivity(Context ctx, String referrer) {
        // The referrer goes in the "referrer" extra for the premium screen to read.
        Intent intent = new Intent(ctx, PremiumActivity.class);
        intent.putExtra("referrer", referrer);
        ctx.startActivity(intent);
    }

    public static String getCurrency(Sku sku) {
        try {
            String symbol = sku.price.split("")[0];
            String currencyCode = "";
            if (Build.VERSION.SDK_INT >= 19) {
                // Keeps the last available currency whose symbol matches, so if several currencies
                // share a symbol the last one wins. Below API 19 no lookup runs and the code stays
                // empty.
                for (Currency currency : Currency.getAvailableCurrencies()) {
                    if (currency.getSymbol().equals(symbol)) {
                        currencyCode = currency.toString();
                    }
                }
            }
            if (symbol.equals("")) {
                return "";
            }
            Log.v(TAG, symbol + " -> " + currencyCode);
            return currencyCode;
        } catch (Exception e) {
            // Any exception is reported and treated as no currency, and the method returns an
            // empty string.
            Crashlytics.logException(e);
        }
        return "";
    }

    public static double getPrice(Sku sku) {
        String remove1 = ",";
        // Commas become dots, so "1,99" becomes "1.99", the form Double.valueOf accepts.
        String newPrice = sku.price.replace(remove1, ".");
        String regex = "";
        Pattern p = Pattern.compile(regex);
        // get a matcher object

        Matcher m = p.matcher(newPrice);
        double price = 0;
        // Each match is tried and the last one that parses wins. Matches that fail to parse are
        // reported and skipped, and the price stays 0 if none parse.
        while (m.find()) {
            try {
                price = Double.valueOf(m.group());
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
        return price;
    }
}
