/*
 * Checks premium purchases through the billing client held by ServiceHelper's premiumHelper, and
 * how premium changes the ads and the route screen. billing() reads that client, the tests click a
 * buy control, and then they read launchedFlows to see which product and offer were requested.
 * Ownership is seeded through BillingClient.OWNED_PRODUCTS before the screens start, so the list,
 * the premium card and the route screen all act as paid in that test.
 */
package at.idev.spritpreise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import at.idev.spritpreise.adapter.items.BannerItem;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.views.activities.PremiumActivity;
import at.idev.spritpreise.views.activities.RouteActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.mikepenz.fastadapter.IItem;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Premium from the billing service, and the ads of users without it. */
public class PremiumTest extends AppTestBase {

    private static BillingClient billing() {
        return ServiceHelper.getInstance().premiumHelper.billingClient.getValue();
    }

    private static String text(PremiumActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void thePremiumCardBuysThroughABillingFlowThatEndsUnpaid() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        Screen.settle();

        // The title keeps a trailing space, and the price puts the euro sign first with a decimal
        // comma.
        assertEquals("Premium ", text(premium, R.id.currencyLayoutTitle));
        assertEquals("€ 4,99", text(premium, R.id.currencyLayoutPayValue));
        assertEquals("/year", text(premium, R.id.currencyLayoutText));
        assertEquals("No ads and the route search, for a year.", text(premium, R.id.currencyLayoutDescription));
        assertEquals("Buy", text(premium, R.id.currencyLayoutBuyButton));

        premium.findViewById(R.id.currencyLayoutBuyButton).performClick();
        Screen.settle();
        // The first launched flow and its first product are what the buy button asked for: product
        // upgrade_1 with the offer upgrade_1-yearly.
        BillingFlowParams.ProductDetailsParams bought = billing().launchedFlows.get(0).productDetailsParamsList.get(0);
        assertEquals("upgrade_1", bought.productDetails.getProductId());
        assertEquals("upgrade_1-yearly", bought.offerToken);
        // test() subscribes to hasBoughtPremium and records its values; after the settle the
        // single value is false, since the flow ended without payment.
        TestObserver<Boolean> premiumBought = ServiceHelper.getInstance().hasBoughtPremium().test();
        Screen.settle();
        premiumBought.assertValue(false);
    }

    @Test
    public void withoutPremiumTheListHasOneBannerWhoseRemoveControlBuysNoBanner() {
        MainActivity main = startWithFuel("DIE");
        searchPlace(main, "Wien");

        List<IItem> items = PriceListTest.list(main).itemAdapter.getAdapterItems();
        // Index 3 is the banner, after the start-route item at 0 and two stations, and exactly one
        // banner appears in the whole list.
        assertTrue(items.get(3) instanceof BannerItem);
        assertEquals(1, items.stream().filter(item -> item instanceof BannerItem).count());
        assertTrue(Screen.texts().contains("Ad"));

        // Row 3 of the recycler is that banner; its remove_ad control starts a one-time flow for
        // no_banner rather than the yearly upgrade.
        row(main.findViewById(R.id.recycler), 3).findViewById(R.id.remove_ad).performClick();
        Screen.settle();
        BillingFlowParams.ProductDetailsParams bought = billing().launchedFlows.get(0).productDetailsParamsList.get(0);
        assertEquals("no_banner", bought.productDetails.getProductId());
        assertEquals("no_banner-once", bought.offerToken);
    }

    @Test
    public void premiumShowsNeitherBannerNorTheRouteDialog() {
        // Paid, as only a test can make the billing stand-in.
        BillingClient.OWNED_PRODUCTS.add("upgrade_1");
        // The product is owned before MainActivity starts, so the list is built in the paid state
        // and has no banner item.
        MainActivity main = startWithFuel("DIE");
        searchPlace(main, "Wien");
        assertFalse(PriceListTest.list(main).itemAdapter.getAdapterItems().stream().anyMatch(item -> item instanceof BannerItem));

        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        Screen.settle();
        // For an owned upgrade the premium card shows "Bought" where it showed "Buy".
        assertEquals("Bought", text(premium, R.id.currencyLayoutBuyButton));

        RouteActivity route = Robolectric.buildActivity(RouteActivity.class).setup().get();
        Screen.settle();
        // Clicking container_to comes before searchPlace, which then picks Stephansplatz for that
        // field.
        route.findViewById(R.id.container_to).performClick();
        Screen.settle();
        searchPlace(route, "Stephansplatz");
        assertTrue(ServiceHelper.getInstance().lastRoute != null);
        // A route was computed, yet mPremiumDialog stayed null, so the paid user got the route
        // without the premium dialog.
        assertNull(route.mPremiumDialog);
    }
}
