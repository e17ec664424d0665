/*
 * Reports premium product impressions and purchase results to Crashlytics Answers as add-to-cart
 * and purchase events, with price and currency taken from PremiumHelper. The last Sku shown is
 * remembered so that a purchase reported without one is logged against it.
 */
package at.idev.spritpreise.util;

import androidx.annotation.Nullable;

import com.crashlytics.android.answers.AddToCartEvent;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.PurchaseEvent;

import java.math.BigDecimal;
import java.util.Currency;

import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.Sku;

public class Tracking {

    /**
     * Set by every impression, and read only when trackPurchase receives a null sku.
     */
    private static Sku mLastSku;

    public static void trackProductImpression(Sku sku) {
        mLastSku = sku;
        double price = PremiumHelper.getPrice(sku);
        String currency = PremiumHelper.getCurrency(sku);
        Answers answers = Answers.getInstance();
        AddToCartEvent addToCartEvent = new AddToCartEvent();
        addToCartEvent.putItemPrice(BigDecimal.valueOf(price));
        addToCartEvent.putCurrency(Currency.getInstance(currency));
        String title = sku.title;
        // The item name is the title up to its first "(", so "Premium (App)" gives "Premium " with
        // the trailing space.
        addToCartEvent.putItemName(title.substring(0, title.indexOf("(")));
        addToCartEvent.putItemType("Subscription");
        addToCartEvent.putItemId(sku.id.code);
        answers.logAddToCart(addToCartEvent);
    }

    public static void trackPurchase(Sku sku, @Nullable Purchase purchase, int status, boolean completed) throws Exception {
        // If there is neither a given nor a remembered Sku, nothing is logged.
        if (sku == null) {
            sku = mLastSku;
        }
        if (sku == null) {
            return;
        }
        double price = PremiumHelper.getPrice(sku);
        String currency = PremiumHelper.getCurrency(sku);
        Answers answers = Answers.getInstance();
        PurchaseEvent purchaseEvent = new PurchaseEvent();
        purchaseEvent.putItemPrice(BigDecimal.valueOf(price));
        purchaseEvent.putCurrency(Currency.getInstance(currency));
        String title = sku.title;
        purchaseEvent.putItemName(title.substring(0, title.indexOf("(")));
        purchaseEvent.putItemType("Subscription");
        purchaseEvent.putItemId(sku.id.code);
        // The completed flag is logged as success, and the status code becomes a text attribute,
        // so status 1 is stored as "1".
        purchaseEvent.putSuccess(completed);
        purchaseEvent.putCustomAttribute("response", String.valueOf(status));
        answers.logPurchase(purchaseEvent);
    }
}
