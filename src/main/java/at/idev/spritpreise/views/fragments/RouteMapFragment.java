/*
 * Sets up a route map and centers it at zoom 16. It uses the device's last known location when
 * fine location permission is granted, and otherwise the location of the last search. The map
 * arrives asynchronously: onActivityCreated requests it and onMapReady configures it. The cluster
 * callbacks open the detail screen for a tapped station, or zoom the camera to a tapped cluster's
 * stations. onResume checks that Play Services are available and shows an error dialog if they are
 * not.
 */
package at.idev.spritpreise.views.fragments;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.views.activities.DetailActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class RouteMapFragment extends SupportMapFragment implements ClusterManager.OnClusterItemClickListener, ClusterManager.OnClusterClickListener<GasStation>, OnMapReadyCallback {

    public View fragmentView;
    public GoogleMap googleMap;
    public ClusterManager clusterManager;
    public Polyline polyline;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        return fragmentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fragment instance across configuration changes, so the map field survives when
        // the activity is recreated.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onMapReady receives the map later.
        this.getMapAsync(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (googleMap != null) {
            final UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setMyLocationButtonEnabled(true);
            uiSettings.setCompassEnabled(true);
            // Rotation and tilt are turned off so the map stays north-up and flat, while scrolling
            // and zooming remain possible.
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setScrollGesturesEnabled(true);
            uiSettings.setZoomGesturesEnabled(true);

            // check permissions: if location perm is not granted, we just center the location of the last search
            // and do not show own position
            final RxPermissions rxPermissions = new RxPermissions(this);
            // Only checks the permission; nothing is requested here.
            boolean isLocationGranted = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            final GoogleMap gmap = this.googleMap;
            if (isLocationGranted) {
                // The my-location layer requires the granted permission, so it is enabled only in
                // this branch.
                gmap.setMyLocationEnabled(true);

                FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
                // The last known location can be null when no fix is cached; the camera then keeps
                // its default position. The listener reads the map field at the moment the
                // location arrives.
                fusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
                    if (location != null) {
                        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16.0f));
                    }
                });

            } else {
                // center to location in last search:
                LocationResult lastResult = ServiceHelper.getInstance().getLastSearch();
                // Without a previous search the camera stays at its default position.
                if (lastResult != null) {
                    gmap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastResult.latitude, lastResult.longitude), 16.0f));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When Play Services are unavailable, an error dialog with request code 10 is shown and
        // the fragment continues as usual.
        int isAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(RouteMapFragment.this.getActivity().getBaseContext());
        if (isAvailable != ConnectionResult.SUCCESS) {
            GooglePlayServicesUtil.getErrorDialog(isAvailable, RouteMapFragment.this.getActivity(), 10).show();
        }
    }

    @Override
    public boolean onClusterItemClick(ClusterItem clusterItem) {
        // The cast requires that each cluster item is a GasStation. Its id is passed to
        // DetailActivity under "_id".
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
        // Encloses all stations of the tapped cluster; the camera then zooms to them with 150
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
            Log.e("RouteMapFragment", "could not move camera trying with no padding", ex);
        }
        return true;
    }
}
