/*
 * A screen where the user picks a start and a destination, gets route alternatives, and sees the
 * gas stations along the chosen route on a map. Tapping either field opens LocationSearchActivity;
 * its result lands in onActivityResult, which fills the state and calls checkSearch to request
 * directions. RouteActivityCallback then lists several routes or passes a single one to
 * onItemClick, which draws it and calls loadGasstations; the station response is clustered on the
 * map by the same callback class. All data lives in state, saved across recreation, and a station
 * load still running is restarted from the saved polyline. The start point falls back to the last
 * search or the device location.
 */
package at.idev.spritpreise.views.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import at.idev.spritpreise.R;
import at.idev.spritpreise.adapter.viewholder.RouteViewHolder;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.api.SpritClubApiLight;
import at.idev.spritpreise.locationutils.LocationSource;
import at.idev.spritpreise.locationutils.RxLocationProvider;
import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.model.RouteActivityState;
import at.idev.spritpreise.util.RetryWithDelay;
import at.idev.spritpreise.views.fragments.SharedCallbacks;
import at.idev.spritpreise.views.fragments.RouteMapFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.EncodedPolyline;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Implements the row click listener so RouteAdapter rows call onItemClick with their route.
 */
public class RouteActivity extends AppCompatActivity implements RouteViewHolder.OnItemClickListner {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.source_text)
    TextView sourceText;
    @BindView(R.id.destination_text)
    TextView destinationText;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.coordinator_layout)
    View coordinatorLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Start, destination, current location, selected route polyline and the loading and
     * interstitial flags; saved whole in onSaveInstanceState and read back in onCreate.
     */
    public RouteActivityState state;
    /**
     * Progress dialog shown while stations load or while waiting for an ad; RouteActivityCallback
     * dismisses it.
     */
    public ProgressDialog mLoadingDialog;
    /**
     * Holds whichever snackbar is current (loading, result summary or error), so later steps can
     * dismiss it before showing another.
     */
    public Snackbar loadingSnackbar;
    /**
     * The only pager page; its googleMap, clusterManager and polyline are checked for null here
     * before use.
     */
    public RouteMapFragment mRouteMapFragment;

    /**
     * Tells which field a result from the location search fills: true for start, false for
     * destination. It is set just before the search is launched and saved with the state, so a
     * recreated screen fills the same field.
     */
    public boolean requestedfromLocation = true;

    /**
     * Set by RouteActivityAdLoadCallback; null until an ad has loaded and after a failed load.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Kept so RouteActivityPremiumObserver does not open a second dialog while one is showing.
     */
    public AlertDialog mPremiumDialog = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);
        // Views must be bound before the toolbar, list and pager below are used.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A page is added by appending to all three lists at the same index before setAdapter.
        RouteActivity$ViewPagerAdapter adapter = new RouteActivity$ViewPagerAdapter(getSupportFragmentManager());

        mRouteMapFragment = new RouteMapFragment();
        Drawable mapDrawable = new IconicsDrawable(this, GoogleMaterial.Icon.gmd_map).color(Color.WHITE).sizeDp(26);
        adapter.mFragmentList.add(mRouteMapFragment);
        adapter.mFragmentTitleList.add("map");
        adapter.mFragmentIconList.add(mapDrawable);

        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager makes one tab per page with its title, so tab i takes icon i of the
        // list.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setIcon(adapter.mFragmentIconList.get(i));
        }
        tabLayout.setOnTabSelectedListener(new RouteActivityTabSelectedListener(this));

        // A fresh screen starts with empty state; a recreated one restores both fields and shows
        // the saved names.
        if (savedInstanceState == null) {
            state = new RouteActivityState();
        } else {
            state = (RouteActivityState) savedInstanceState.getSerializable("state");
            requestedfromLocation = savedInstanceState.getBoolean("requestedfromLocation", true);
            sourceText.setText(state.fromLocation == null ? "" : state.fromLocation.name);
            destinationText.setText(state.toLocation == null ? "" : state.toLocation.name);
            // loadGasstations reads only the route's encoded overview polyline, so a route rebuilt
            // from the saved polyline is enough to restart the load.
            if(state.routeIsLoading) {
                loadingSnackbar = Snackbar.make(coordinatorLayout, getString(R.string.GasStationsLoadingGasStations), Snackbar.LENGTH_INDEFINITE);
                loadingSnackbar.show();
                DirectionsRoute route = new DirectionsRoute();
                route.overviewPolyline = new EncodedPolyline(state.mRoutePolyline);
                loadGasstations(route);
            }
        }

        // Without a start, the last search is used; if there is none, fine location permission is
        // requested and the answer goes to RouteActivityCallback id 2.
        if (state.fromLocation == null) {
            state.fromLocation = ServiceHelper.getInstance().getLastSearch();
            if (state.fromLocation == null) {
                final RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.setLogging(true);
                rxPermissions
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new RouteActivityCallback(this, 2));
            } else {
                sourceText.setText(state.fromLocation.name);
            }
        }

        // The interstitial loads in the background; the result only sets mInterstitialAd through
        // RouteActivityAdLoadCallback.
        AdRequest adRequest = new AdRequest.Builder().addKeyword("diesel").addKeyword("benzin")
                .addKeyword("spritpreise").addKeyword("tanken").addKeyword("kraftstoff").addKeyword("tankstelle").build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new RouteActivityAdLoadCallback(this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putSerializable keeps the whole state object; onCreate reads it back under the same key.
        outState.putSerializable("state", state);
        outState.putBoolean("requestedfromLocation", requestedfromLocation);
    }

    /**
     * Finds the device location and its address for the start field. The settings check leads to
     * the current location; errors go to RouteActivityErrorHandler, which may open the settings
     * dialog (request code 0) and yield nothing, or fall back to LocationSource. After five
     * seconds with no item the fallback source is used as well. firstOrError turns an empty stream
     * into an error, so callback id 4 runs; otherwise the location is reverse-geocoded and id 3
     * gets the addresses a second later.
     */
    public final void getMyLocation() {
        final RxLocationProvider locationProvider = new RxLocationProvider(this);
        // Balanced power priority, 100 ms interval, at most five updates; here it is passed only
        // to the settings check.
        final LocationRequest settingsRequest =
                new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 100)
                        .setMaxUpdates(5)
                        .build();
        locationProvider.checkLocationSettings(settingsRequest)
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new RouteActivityFunction(0, locationProvider))
                .onErrorResumeNext(new RouteActivityErrorHandler(this, locationProvider, 0))
                .timeout(5, TimeUnit.SECONDS,
                        Single.create(new LocationSource(locationProvider, 1)).toObservable())
                .firstOrError()
                .flatMap(new RouteActivityFunction(1, locationProvider))
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RouteActivityCallback(this, 3), new RouteActivityCallback(this, 4));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 0 is the settings dialog started by RouteActivityErrorHandler; enabling
        // location restarts the lookup, cancelling falls back to the last search and centres the
        // map on it at zoom 15.
        if (requestCode == 0) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Log.d("Location", "User enabled location");
                    getMyLocation();
                    break;
                case Activity.RESULT_CANCELED:
                    Log.d("Location", "User Cancelled enabling location");
                    LocationResult lastSearch = ServiceHelper.getInstance().getLastSearch();
                    if (lastSearch != null) {
                        state.myLocation = lastSearch;
                        state.fromLocation = lastSearch;
                        sourceText.setText(lastSearch.name);
                        if (mRouteMapFragment != null) {
                            LocationResult myLocation = state.myLocation;
                            if (myLocation != null && mRouteMapFragment.googleMap != null) {
                                CameraUpdate center = CameraUpdateFactory.newLatLng(new LatLng(myLocation.latitude,
                                        myLocation.longitude));
                                CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);
                                mRouteMapFragment.googleMap.moveCamera(center);
                                mRouteMapFragment.googleMap.animateCamera(zoom);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Request code 10647 is the search screen; requestedfromLocation, set when it was opened,
        // decides which field the result fills.
        if (requestCode == 10647) {
            if (resultCode == Activity.RESULT_OK) {
                LocationResult locationResult = (LocationResult) intent.getSerializableExtra("locationRequest");
                if (this.requestedfromLocation) {
                    state.fromLocation = locationResult;
                    sourceText.setText(locationResult.name);
                } else {
                    state.toLocation = locationResult;
                    destinationText.setText(locationResult.name);
                }
                checkSearch();
            } else if (resultCode == 24942) {
                if (state.myLocation == null) {
                    if (loadingSnackbar != null && loadingSnackbar.isShown()) {
                        loadingSnackbar.dismiss();
                    }
                    loadingSnackbar = Snackbar.make(coordinatorLayout, getResources().getString(R.string.UnexpectedError), Snackbar.LENGTH_LONG);
                    loadingSnackbar.show();
                } else {
                    if (requestedfromLocation) {
                        state.fromLocation = state.myLocation;
                        sourceText.setText(state.fromLocation.name);
                    } else {
                        state.toLocation = state.myLocation;
                        destinationText.setText(state.toLocation.name);
                    }
                    checkSearch();
                }
            }
        }
    }

    @OnClick(R.id.from_container)
    public void onFromClick() {
        // The flag is set before the launch so the result fills the start field.
        this.requestedfromLocation = true;
        startActivityForResult(new Intent(this, LocationSearchActivity.class), 10647);
    }

    @OnClick(R.id.to_container)
    public void onToClick() {
        // The flag is cleared before the launch so the result fills the destination field.
        this.requestedfromLocation = false;
        startActivityForResult(new Intent(this, LocationSearchActivity.class), 10647);
    }

    @Override
    public final void onItemClick(DirectionsRoute currentRoute) {
        if (currentRoute == null) {
            return;
        }
        // Saved so a recreated screen can restart the station load from it.
        state.mRoutePolyline = currentRoute.overviewPolyline.getEncodedPath();
        // Old station clusters and the old route line are removed before the new line is drawn.
        if (mRouteMapFragment != null && mRouteMapFragment.googleMap != null) {
            if (mRouteMapFragment.clusterManager != null) {
                mRouteMapFragment.clusterManager.clearItems();
            }
            if (mRouteMapFragment.polyline != null) {
                mRouteMapFragment.polyline.remove();
            }
            // A 16 px accent-coloured geodesic line.
            PolylineOptions options = new PolylineOptions()
                    .width(16)
                    .color(mRouteMapFragment.getResources().getColor(com.mikepenz.materialize.R.color.accent))
                    .geodesic(true);

            LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
            // Each decoded point extends both the line and the camera bounds.
            for (com.google.maps.model.LatLng point : currentRoute.overviewPolyline.decodePath()) {
                LatLng latLng = new LatLng(point.lat, point.lng);
                options.add(latLng);
                latLngBuilder.include(latLng);
            }
            mRouteMapFragment.polyline = mRouteMapFragment.googleMap.addPolyline(options);

            LatLngBounds latLngBounds = latLngBuilder.build();
            // If fitting the bounds with 160 px padding throws, 1 px is tried; a second failure is
            // only logged and the camera stays put.
            try {
                mRouteMapFragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 160));
            } catch (IllegalStateException e) {
                Log.e("RouteMapFragment", "could not move camera trying with no padding", e);
                try {
                    mRouteMapFragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 1));
                } catch (IllegalStateException e1) {
                    Log.e("RouteMapFragment", "lower padding failed", e1);
                }
            }

        }

        loadGasstations(currentRoute);

        // The premium flag is negated, so the observer gets true for users without premium and may
        // offer the upgrade or ad dialog.
        ServiceHelper.getInstance().hasBoughtPremium().map(res -> !res).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RouteActivityPremiumObserver(this));
    }

    public final void loadGasstations(DirectionsRoute currentRoute) {
        // Needs both ends and a route; otherwise nothing loads and no dialog appears.
        if (state.fromLocation == null || state.toLocation == null || currentRoute == null) {
            return;
        }
        //dialog
        mLoadingDialog = ProgressDialog.show(this, "", getString(R.string.RouteSearchingGasStations), true);
        // The pager with the map replaces the route list.
        recyclerView.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        // Set while the request runs and saved with the state, so onCreate restarts it after
        // recreation; callback ids 0 and 8 clear it.
        state.routeIsLoading = true;

        ServiceHelper serviceHelper = ServiceHelper.getInstance();
        SpritClubApiLight spritClubApi = serviceHelper.mSpritClubApiLight;
        // The encoded polyline is sent; each response is also stored in ServiceHelper.lastRoute.
        // Failed requests are retried through RetryWithDelay(1, 500), then the response goes to
        // callback id 0 and a final error to id 8.
        spritClubApi.service.getGasstationsForPolyline(currentRoute.overviewPolyline.getEncodedPath())
                .doOnNext(response -> serviceHelper.lastRoute = response)
                .retryWhen(new RetryWithDelay(1, 500))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RouteActivityCallback(this, 0), new RouteActivityCallback(this, 8));
    }

    public final void checkSearch() {
        // Both ends must be set; until then a search result only fills its field.
        if (state.fromLocation == null || state.toLocation == null) {
            return;
        }
        if (loadingSnackbar != null) {
            loadingSnackbar.dismiss();
        }
        // The route list replaces the map, which is cleared of the previous stations and route
        // line.
        recyclerView.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        if (mRouteMapFragment != null) {
            if (mRouteMapFragment.clusterManager != null) {
                mRouteMapFragment.clusterManager.clearItems();
            }
            if (mRouteMapFragment.polyline != null) {
                mRouteMapFragment.polyline.remove();
            }
        }
        // Directions are fetched on a new thread; callback id 1 handles the route list, and errors
        // go to SharedCallbacks(6).
        Observable.create(new ServiceHelper.DirectionsRequest(state.fromLocation, state.toLocation))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RouteActivityCallback(this, 1), new SharedCallbacks(6));
    }

}
