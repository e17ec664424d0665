/*
 * Shows gas stations that have a price for the chosen fuel type as clustered markers on a map, and
 * opens a detail screen when a station is tapped. The map arrives asynchronously:
 * onActivityCreated requests it and onMapReady configures it. onResume subscribes to the hosting
 * activity's response stream and onPause disposes of that subscription. A response that comes in
 * before the map exists is kept in spritClubResponse and replayed from onMapReady. Drawing a
 * response rebuilds the clusters and fits the camera to the stations, either at once or after the
 * map reports loaded, which mMapLoaded tracks.
 */
package at.idev.spritpreise.views.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.idev.spritpreise.model.PriceInfo;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;
import at.idev.spritpreise.model.server.SpritClubResponse;
import at.idev.spritpreise.util.GasstationMapRenderer;
import at.idev.spritpreise.views.activities.DetailActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.List;

import timber.log.Timber;

public class MapFragment extends SupportMapFragment implements ClusterManager.OnClusterItemClickListener, ClusterManager.OnClusterClickListener<GasStation>, GoogleMap.OnMapLoadedCallback, OnMapReadyCallback {

    public View fragmentView;
    public GoogleMap googleMap;
    public ClusterManager clusterManager;
    /**
     * Holds a response that has not been drawn yet. onMapReady replays it, and a completed draw
     * resets it to null.
     */
    public SpritClubResponse spritClubResponse;
    /**
     * Becomes true in onMapLoaded. setSpritClubResponse reads it to decide whether the camera can
     * move now or must wait for the load callback.
     */
    public boolean mMapLoaded = false;

    /**
     * Created in onResume and disposed in onPause, so responses are only received while the
     * fragment is resumed.
     */
    public Disposable mSpritClubResponseDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        return fragmentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so the map reference and any
        // pending response survive when the activity is recreated.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Requests the map; onMapReady receives it later on the main thread.
        this.getMapAsync(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (this.googleMap != null) {
            final UiSettings uiSettings = this.googleMap.getUiSettings();

            // Enables/Disables the traffic layer.
            this.googleMap.setTrafficEnabled(true);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setAllGesturesEnabled(true);
            uiSettings.setMyLocationButtonEnabled(true);
            uiSettings.setCompassEnabled(true);
            // The my-location layer needs fine location permission. Enabling it without that
            // permission raises a SecurityException, so it is switched on only when the permission
            // is already granted; nothing is requested here.
            boolean isLocationGranted = new RxPermissions(getActivity()).isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (isLocationGranted) {
                this.googleMap.setMyLocationEnabled(true);
            }

            // Routes the load event to onMapLoaded so that mMapLoaded is set. A deferred camera
            // fit later replaces this callback.
            this.googleMap.setOnMapLoadedCallback(this);

            // Draws a response that arrived before the map was ready.
            if (this.spritClubResponse != null) {
                setSpritClubResponse(this.spritClubResponse);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the subscription made in onResume, so no response is drawn while the fragment is
        // paused.
        this.mSpritClubResponseDisposable.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires MainActivity as the host, because its spritClubResponseSubject is the
        // data source; any other host throws ClassCastException.
        MainActivity activity = (MainActivity) this.getActivity();
        // When Play Services are missing or unusable, an error dialog with request code 10 is
        // shown, but resume still goes on to subscribe.
        int isAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(MapFragment.this.getActivity().getBaseContext());
        if (isAvailable != ConnectionResult.SUCCESS) {
            GooglePlayServicesUtil.getErrorDialog(isAvailable, MapFragment.this.getActivity(), 10).show();
        }

        // Every emitted response is passed to setSpritClubResponse; stream errors are only logged.
        this.mSpritClubResponseDisposable = activity.spritClubResponseSubject
                .subscribe(response -> MapFragment.this.setSpritClubResponse(response), throwable -> Timber.e(throwable));
    }

    public final void setSpritClubResponse(SpritClubResponse response) {
        // A null response, or a fragment no longer attached to an activity, is ignored and nothing
        // is stored.
        if (response == null || this.getActivity() == null) {
            return;
        }
        // Stored before the map check, so a response that cannot be drawn yet waits here for
        // onMapReady.
        this.spritClubResponse = response;

        List<GasStation> gasstations = response.getGasstations();
        // Drawing needs a non-empty station list and a map. Otherwise the response stays stored
        // and the current markers are left unchanged.
        if (gasstations != null && !gasstations.isEmpty() && this.googleMap != null) {
            // Removes the previous response's markers. A fresh ClusterManager is then built for
            // each response, so no old items carry over.
            this.googleMap.clear();
            this.clusterManager = new ClusterManager<>(this.getActivity(), this.googleMap);

            // The renderer's PriceInfo receives the full station list, including stations that the
            // filter below leaves off the map.
            this.clusterManager.setRenderer(new GasstationMapRenderer(this.getActivity(), this.googleMap, this.clusterManager, new PriceInfo(this.getContext(), gasstations)));
            // The manager must receive camera-idle, marker and info-window events from the map to
            // recluster and to dispatch clicks to this fragment's listeners.
            this.googleMap.setOnCameraIdleListener(this.clusterManager);
            this.googleMap.setOnMarkerClickListener(this.clusterManager);
            this.googleMap.setOnInfoWindowClickListener(this.clusterManager);
            this.clusterManager.setOnClusterClickListener(this);
            this.clusterManager.setOnClusterItemClickListener(this);

            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            // Reads the fuel type from the default preferences under "gastype", falling back to
            // "UNKNOWN". valueOf throws IllegalArgumentException if the stored name matches no
            // GasType constant.
            GasType gasType = GasType.valueOf(prefs.getString("gastype", "UNKNOWN"));
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            boolean hasPricedStation = false;
            // Only stations with a price for the chosen type become markers and widen the bounds.
            // For example, with three stations where one lacks that price, two markers are added
            // and the bounds enclose just those two.
            for (GasStation station : gasstations) {
                if (station != null && station.getPrices() != null && station.getPrices().get(gasType) != null) {
                    boundsBuilder.include(station.getPosition());
                    this.clusterManager.addItem(station);
                    hasPricedStation = true;
                }
            }
            // Needs at least one included station, since LatLngBounds.Builder.build throws
            // IllegalStateException when nothing was included; without one the camera stays.
            final LatLngBounds bounds = hasPricedStation ? boundsBuilder.build() : null;

            // and re-cluster
            this.clusterManager.cluster();

            // The camera is positioned only after clustering.
            final GoogleMap map = this.googleMap;
            if (map != null && bounds != null) {
                try {
                    // newLatLngBounds with padding 30 and no explicit size can throw
                    // IllegalStateException before the map has been laid out, hence the loaded
                    // check and the catch below.
                    if (this.mMapLoaded) {
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30));
                    } else {
                        // This callback takes the place of the fragment's own onMapLoaded, so
                        // it marks the map loaded itself.
                        map.setOnMapLoadedCallback(() -> {
                            MapFragment.this.onMapLoaded();
                            // Reads the field at load time; if it is null, the move is skipped.
                            GoogleMap innerMap = MapFragment.this.googleMap;
                            if (innerMap == null) {
                                return;
                            }
                            innerMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30));
                        });
                    }
                } catch (IllegalStateException ex) {
                    // A failed camera move is only logged; the markers stay in place.
                    Timber.e("could not move camera");
                }
            }

            // set response to null:
            this.spritClubResponse = null;
        }

    }

    @Override
    public void onMapLoaded() {
        // Also called from the deferred fit in setSpritClubResponse, so later responses move the
        // camera directly.
        this.mMapLoaded = true;
    }

    @Override
    public boolean onClusterItemClick(ClusterItem clusterItem) {
        // The cast holds for items added in setSpritClubResponse, which are all GasStation
        // objects. The station id is passed to DetailActivity under "_id".
        final GasStation station = (GasStation) clusterItem;

        final Intent intent = new Intent(this.getActivity(), DetailActivity.class);
        intent.putExtra("_id", station.getId());
        startActivity(intent);

        // Returns true to mark the tap as handled.
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onClusterClick(Cluster<GasStation> cluster) {
        // Encloses every station in the tapped cluster; the camera then zooms to them with 150
        // pixels of padding.
        LatLngBounds.Builder clusterBoundsBuilder = new LatLngBounds.Builder();
        for (GasStation item : cluster.getItems()) {
            clusterBoundsBuilder.include(item.getPosition());
        }
        LatLngBounds bounds = clusterBoundsBuilder.build();
        try {
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        } catch (IllegalStateException ex) {
            // A failed move is only logged, and the tap is still reported as handled.
            Log.e("MapFragment", "could not move camera", ex);
        }
        return true;
    }
}
