package at.idev.spritpreise.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import at.idev.spritpreise.views.activities.PremiumActivity;

import com.crashlytics.android.Crashlytics;

import java.util.Currency;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.PurchaseVerifier;
import org.solovyev.android.checkout.Sku;

public class PremiumHelper {

    private static final String TAG = PremiumHelper.class.getSimpleName();
    private final Billing billing;

    public PremiumHelper(Context ctx) {
        billing = new Billing(ctx, new Billing.DefaultConfiguration() {

                    @Override
                    public String getPublicKey() {
                        return decryptKey("",
                                "at.idev.spritpreise");
                    }

                    @Override
                    public PurchaseVerifier getPurchaseVerifier() {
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

    static String decryptKey(String encoded, String key) {
        String decoded = new String(Base64.decode(encoded, Base64.DEFAULT));
        return xorDecode(decoded, key);
    }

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

    public Billing getBilling() {
        return billing;
    }

    public static void openPremiumActivity(Context ctx, String referrer) {
        Intent intent = new Intent(ctx, PremiumActivity.class);
        intent.putExtra("referrer", referrer);
        ctx.startActivity(intent);
    }

    public static String getCurrency(Sku sku) {
        try {
            String symbol = sku.price.split("")[0];
            String currencyCode = "";
            if (Build.VERSION.SDK_INT >= 19) {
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
            Crashlytics.logException(e);
        }
        return "";
    }

    public static double getPrice(Sku sku) {
        String remove1 = ",";
        String newPrice = sku.price.replace(remove1, ".");
        String regex = "";
        Pattern p = Pattern.compile(regex);
        // get a matcher object

        Matcher m = p.matcher(newPrice);
        double price = 0;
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
