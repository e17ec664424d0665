/*
 * Turns price responses into list items for ListFragment and drives the premium purchase path. For
 * a response, it sorts the stations by price or by distance from the last search. It then rebuilds
 * itemAdapter as a start-route item followed by one SpritpreisItem per station, and starts the
 * banner-ad check that leads into the consent classes. The purchase branch builds billing
 * parameters and launches the flow once the billing client emits, sending errors to a kind-2
 * instance.
 */
package at.idev.spritpreise.views.fragments;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.idev.spritpreise.R;
import at.idev.spritpreise.adapter.items.SpritpreisItem;
import at.idev.spritpreise.adapter.items.StartRouteItem;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.model.DistanceComparator;
import at.idev.spritpreise.model.PriceComparator;
import at.idev.spritpreise.model.PriceInfo;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;
import at.idev.spritpreise.model.server.SpritClubResponse;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.mikepenz.fastadapter.adapters.ModelAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

/**
 * Consumer whose branch is chosen by its kind. Kind 1 applies a price response, kind 3 starts
 * a purchase for product details, and kind 2 and the default handle premium-info errors.
 */
public final class ListFragmentConsumer implements Consumer {
    public final int kind;
    public final ListFragment listFragment;

    public ListFragmentConsumer(ListFragment listFragment, int kind) {
        this.kind = kind;
        this.listFragment = listFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 1: {
                SpritClubResponse spritClubResponse = (SpritClubResponse) obj;
                ModelAdapter itemsAdapter = listFragment.itemAdapter;
                SwipeRefreshLayout swipeRefreshLayout = listFragment.mSwipeRefreshLayout;
                // The spinner stops for every response, including ones that are then ignored.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // A response is applied only if it is non-null and either at most 5000 ms old or
                // the list is empty. For example, with time 10000 and now 16000, 15000 < 16000, so
                // the response is stale and is applied only when the adapter has no items.
                if (spritClubResponse != null && (!(spritClubResponse.getTime() + 5000.0d < System.currentTimeMillis()) || listFragment.adapter.getItemCount() <= 0)) {
                    if (listFragment.adapter != null) {
                        itemsAdapter.clear();
                    }
                    Log.i("Startup", "Response size: " + spritClubResponse.getGasstations().size());
                    // These view fields must be bound; they are null after onDestroyView.
                    listFragment.mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    listFragment.loadingView.setVisibility(View.GONE);
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(listFragment.getActivity());
                    ServiceHelper instance = ServiceHelper.getInstance();
                    LocationResult lastSearch = instance.getLastSearch();
                    // With no last search, both the comparators and the items use 0,0 as the
                    // reference position.
                    double latitude = lastSearch != null ? lastSearch.latitude : 0.0d;
                    double longitude = lastSearch != null ? lastSearch.longitude : 0.0d;
                    // The stored string must name a GasType constant, or valueOf throws an
                    // IllegalArgumentException.
                    GasType gasType = GasType.valueOf(defaultSharedPreferences.getString("gastype", "UNKNOWN"));
                    // Only "distance" selects distance order; any other value, or no preference at
                    // all, sorts by price for the chosen gas type.
                    Comparator comparator = !defaultSharedPreferences.getString("order", "unknown").equals("distance") ? new PriceComparator(gasType, latitude, longitude) : new DistanceComparator(latitude, longitude);
                    // Sorts the response's own list in place, so PriceInfo and the loop below see
                    // the sorted order.
                    Collections.sort(spritClubResponse.getGasstations(), comparator);
                    PriceInfo priceInfo = new PriceInfo(listFragment.getContext(), spritClubResponse.getGasstations());
                    if (priceInfo.getMaxSaving() > 0.1f) {
                        Log.i("ListFragment", "max saving: " + priceInfo.getMaxSaving());
                    }
                    ArrayList arrayList = new ArrayList();
                    for (GasStation gasStation : spritClubResponse.getGasstations()) {
                        SpritpreisItem spritpreisItem = new SpritpreisItem();
                        spritpreisItem.gasStation = gasStation;
                        spritpreisItem.lastSearch = lastSearch;
                        // Clicks on station items go back to the fragment as its
                        // OnItemClickListener.
                        spritpreisItem.listener = listFragment;
                        spritpreisItem.priceInfo = priceInfo;
                        arrayList.add(spritpreisItem);
                    }
                    StartRouteItem startRouteItem = new StartRouteItem();
                    startRouteItem.listener = new MapFragmentConsumer(listFragment, 1);
                    // The start-route item is added first, so the stations follow it from position
                    // 1 onward.
                    itemsAdapter.add(new Object[]{startRouteItem});
                    itemsAdapter.add(arrayList);
                    // The banner check runs only when at least one station is listed.
                    if (!arrayList.isEmpty()) {
                        String string = listFragment.getResources().getString(R.string.admob_keywords);
                        Disposable disposable = listFragment.mAdDisposable;
                        if (disposable != null) {
                            // Disposing the previous check means only the latest response's check
                            // can reach the consent flow.
                            disposable.dispose();
                        }
                        // Runs on the IO scheduler and delivers on the main thread, which
                        // ListFragmentAdsAllowedConsumer needs for requireActivity. Any error
                        // becomes TRUE, which it treats as permission to go on with consent.
                        listFragment.mAdDisposable = ServiceHelper.getInstance().shouldShowBannerAds()
                                .onErrorReturnItem(Boolean.TRUE).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ListFragmentAdsAllowedConsumer(listFragment, string),
                                        new SharedCallbacks(11));
                        return;
                    }
                    return;
                }
                return;
            }
            // Kind 2 and the default branch both log the error and show the premium-info toast.
            case 2: {
                Throwable th = (Throwable) obj;
                Timber.w(th);
                Toast.makeText(listFragment.getActivity(), R.string.could_not_load_premium_info, Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                ProductDetails productDetails = (ProductDetails) obj;
                BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder();
                params.setProductDetails(productDetails);
                String offerToken = null;
                // Only a one-time purchase offer supplies a token here; subscription offers never
                // set one.
                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    offerToken = productDetails.getOneTimePurchaseOfferDetails().getOfferToken();
                    if (offerToken != null) {
                        params.setOfferToken(offerToken);
                    }
                }
                // A subscription without an offer token fails with the subscription message
                // instead of building parameters.
                if (productDetails.getSubscriptionOfferDetails() != null && offerToken == null) {
                    throw new IllegalStateException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(params.build())).build();
                // The flow is launched whenever billingClient emits a client, and any error is
                // logged and shown as the premium-info toast.
                ServiceHelper.getInstance().premiumHelper.billingClient
                        .subscribe(client -> client.launchBillingFlow(listFragment.requireActivity(), flowParams),
                                new ListFragmentConsumer(listFragment, 2));
                return;
            }
            default: {
                Throwable th = (Throwable) obj;
                Timber.w(th);
                Toast.makeText(listFragment.getActivity(), R.string.could_not_load_premium_info, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
