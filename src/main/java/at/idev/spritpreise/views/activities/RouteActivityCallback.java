/*
 * One class serves as many RouteActivity callbacks, chosen by callbackId: 0 station response, 1
 * route list, 2 permission answer, 3 geocoded addresses, 4 location failure, 6 ad wait tick, 7 ad
 * wait error. Other ids, such as 8 from loadGasstations, treat the value as a Throwable. As an
 * ObservableOnSubscribe it emits a tick each second while state.mShowInterstitial is set. The
 * shown call sites deliver ids 0, 1, 3, 4, 6, 7 and 8 on the main thread, since they change the
 * activity's views and state.
 */
package at.idev.spritpreise.views.activities;

import android.location.Address;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TextView;

import at.idev.spritpreise.R;
import at.idev.spritpreise.adapter.RouteAdapter;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.model.PriceInfo;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;
import at.idev.spritpreise.model.server.SpritClubResponse;
import at.idev.spritpreise.util.GasstationMapRenderer;
import at.idev.spritpreise.views.fragments.RouteMapFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.snackbar.Snackbar;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.model.DirectionsRoute;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public final class RouteActivityCallback implements Consumer, ObservableOnSubscribe {
    /**
     * Selects the branch in accept; subscribe ignores it.
     */
    public final int callbackId;

    public final RouteActivity activity;

    public RouteActivityCallback(RouteActivity activity, int callbackId) {
        this.callbackId = callbackId;

        this.activity = activity;
    }

    @Override
    public void accept(final Object value) throws Exception {
        RouteActivity routeActivity = this.activity;
        switch(this.callbackId) {
            case 0:
                SpritClubResponse r = (SpritClubResponse)value;
                // The progress dialog from loadGasstations closes on any response.
                if (routeActivity.mLoadingDialog != null) {
                    routeActivity.mLoadingDialog.dismiss();
                }
                RouteMapFragment mapFragment = routeActivity.mRouteMapFragment;
                if(mapFragment != null && r != null && mapFragment.getActivity() != null) {
                    List<GasStation> gasstations = r.getGasstations();
                    if (gasstations != null && !gasstations.isEmpty()) {
                        // Each response gets a new cluster manager that replaces the old one; the
                        // map's camera-idle, marker and info-window events go to it, so clusters
                        // refresh when the camera stops.
                        mapFragment.clusterManager = new ClusterManager<>(mapFragment.getActivity(), mapFragment.googleMap);
                        mapFragment.clusterManager.setRenderer(new GasstationMapRenderer(mapFragment.getActivity(),
                                mapFragment.googleMap, mapFragment.clusterManager,
                                new PriceInfo(mapFragment.getContext(), gasstations)));
                        mapFragment.googleMap.setOnCameraIdleListener(mapFragment.clusterManager);
                        mapFragment.googleMap.setOnMarkerClickListener(mapFragment.clusterManager);
                        mapFragment.googleMap.setOnInfoWindowClickListener(mapFragment.clusterManager);
                        mapFragment.clusterManager.setOnClusterClickListener(mapFragment);
                        mapFragment.clusterManager.setOnClusterItemClickListener(mapFragment);
                        // valueOf needs the stored preference to match a GasType constant name
                        // exactly.
                        GasType gasType = GasType.valueOf(PreferenceManager.getDefaultSharedPreferences(mapFragment.getContext())
                                .getString("gastype", "UNKNOWN"));
                        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                        boolean hasPricedStation = false;
                        for (GasStation station : gasstations) {
                            // only stations with a price for the selected gas type are shown
                            if (station != null && station.getPrices() != null
                                    && station.getPrices().get(gasType) != null) {
                                boundsBuilder.include(station.getPosition());
                                mapFragment.clusterManager.addItem(station);
                                hasPricedStation = true;
                            }
                        }
                        // Bounds need at least one included station; without one the camera stays.
                        LatLngBounds bounds = hasPricedStation ? boundsBuilder.build() : null;
                        // Clustering runs after all items are added so markers appear in one pass.
                        mapFragment.clusterManager.cluster();
                        if (bounds != null) {
                            // Padding 150 px first; on IllegalStateException 1 px is tried, and a
                            // second failure leaves the camera as is.
                            try {
                                mapFragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
                            } catch (IllegalStateException moveError) {
                                Log.e("RouteMapFragment", "could not move camera trying with no padding", moveError);
                                try {
                                    mapFragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 1));
                                } catch (IllegalStateException retryError) {
                                    Log.e("RouteMapFragment", "lower padding failed", retryError);
                                }
                            }
                        }
                    }
                }

                // Without a response or station list there is no count to show.
                // For example, 12 stations and a saving of 3.456 give "12 <text> 3.46". Locale.US
                // keeps the decimal point whatever the device locale.
                if (r != null && r.getGasstations() != null) {
                    String message = String.valueOf(r.getGasstations().size()) + " " + routeActivity.getString(R.string.RouteResultInformation) + " " + String.format(Locale.US, "%.2f", r.getMaxSaving());
                    routeActivity.loadingSnackbar = Snackbar.make(routeActivity.coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE);
                    routeActivity.loadingSnackbar.show();
                }
                // Cleared so a recreated screen does not load again.
                routeActivity.state.routeIsLoading = false;
                return;
            case 1:
                List<DirectionsRoute> directionsList = (List)value;
                // Several routes are listed for the user to pick, and the activity handles the row
                // click.
                if(directionsList.size() > 1) {
                    RouteAdapter adapter = new RouteAdapter();
                    adapter.directionsList = directionsList;
                    adapter.listener = routeActivity;
                    routeActivity.recyclerView.setAdapter(adapter);
                }

                // A single route skips the list and is loaded at once; an empty list changes
                // nothing.
                if(directionsList.size() == 1) {
                    routeActivity.onItemClick(directionsList.get(0));
                }
                return;
            case 2:
                Boolean granted = (Boolean)value;
                // Without permission the start falls back to the last search, or an empty field if
                // there is none.
                if(!granted.booleanValue()) {
                    routeActivity.state.fromLocation = ServiceHelper.getInstance().getLastSearch();
                    TextView sourceText = routeActivity.sourceText;
                    LocationResult fromLocation = routeActivity.state.fromLocation;
                    sourceText.setText(fromLocation == null ? "" : fromLocation.name);
                    return;
                }

                routeActivity.getMyLocation();
                return;
            case 3:
                List<Address> addresses = (List)value;
                // No address falls back to the last search, which may also be null and then leaves
                // the start unset.
                if(addresses == null || addresses.isEmpty()) {
                    routeActivity.state.myLocation = ServiceHelper.getInstance().getLastSearch();
                    if(routeActivity.state.myLocation != null) {
                        routeActivity.sourceText.setText(routeActivity.state.myLocation.name);
                    }

                    routeActivity.state.fromLocation = routeActivity.state.myLocation;
                    return;
                }

                routeActivity.state.myLocation = new LocationResult(addresses.get(0));
                // The field shows the generic current-location label instead of the address name.
                routeActivity.sourceText.setText(routeActivity.getString(R.string.SearchCurrentLocation));
                routeActivity.state.fromLocation = routeActivity.state.myLocation;
                return;
            case 4:
                // Location lookup failed; the last search is used only if one exists, otherwise
                // fields stay as they were.
                LocationResult lastSearch = ServiceHelper.getInstance().getLastSearch();
                if(lastSearch != null) {
                    routeActivity.state.myLocation = lastSearch;
                    routeActivity.state.fromLocation = lastSearch;
                    routeActivity.sourceText.setText(lastSearch.name);
                }
                return;
            case 6:
                // Runs for each tick; once an ad has loaded, clearing mShowInterstitial ends the
                // emitting loop, and the ad is shown.
                if(routeActivity.mInterstitialAd != null) {
                    routeActivity.state.mShowInterstitial = false;
                    routeActivity.mInterstitialAd.show(routeActivity);
                }

                routeActivity.mLoadingDialog.dismiss();
                return;
            case 7:
                // The tick stream failed, for instance when interrupted; only the dialog closes.
                routeActivity.mLoadingDialog.dismiss();
                return;
            default:
                // Error of the station request: the loading flag is cleared and the error logged.
                Throwable error = (Throwable)value;
                routeActivity.state.routeIsLoading = false;
                Timber.e(error);
                return;
        }

    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        // The loop also ends once the subscription is disposed or its thread interrupted.
        while(this.activity.state.mShowInterstitial && !emitter.isDisposed()) {
            try {
                Thread.sleep(1000L);
                emitter.onNext(Boolean.TRUE);
            } catch (InterruptedException e) {
                // tryOnError drops the error if the subscriber is already disposed, instead of
                // passing it to the global handler.
                emitter.tryOnError(e);
                return;
            }
        }

        emitter.onComplete();
    }
}
