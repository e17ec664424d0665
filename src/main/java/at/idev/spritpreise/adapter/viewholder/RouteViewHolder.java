/*
 * Shows one directions route on a Google map inside a RecyclerView row. The holder is the map's
 * ready callback: when the map arrives it keeps it, hides the map toolbar and draws the route if
 * one is already set. updateMap decodes the route's overview polyline, draws it as a line and
 * moves the camera to fit it. It uses both googleMap and directionsRoute, so both must be set
 * before it runs.
 */
package at.idev.spritpreise.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.idev.spritpreise.R;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.LatLng;

import timber.log.Timber;

public final class RouteViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

    public TextView title;
    public DirectionsRoute directionsRoute;
    public RouteViewHolder.OnItemClickListner listener;

    public GoogleMap googleMap;

    public RouteViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        MapsInitializer.initialize(itemView.getContext());

        this.googleMap.getUiSettings().setMapToolbarEnabled(false);

        // The route may not be bound yet when the map becomes ready; drawing then waits for a
        // later updateMap call.
        if (directionsRoute != null) {
            updateMap();
        }
    }

    public final void updateMap() {
        // Removes any earlier line so a rebound holder shows only its current route.
        googleMap.clear();

        PolylineOptions options = new PolylineOptions().width(16).color(itemView.getResources().getColor(R.color.accent)).geodesic(true);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Each decoded point goes into both the line and the bounds; with no points,
        // builder.build() throws IllegalStateException outside the try.
        for (LatLng latLng : directionsRoute.overviewPolyline.decodePath()) {

            // Converts the directions library's LatLng into the Android map LatLng, copying
            // latitude and longitude.
            com.google.android.gms.maps.model.LatLng position = new com.google.android.gms.maps.model.LatLng(latLng.lat, latLng.lng);
            options.add(position);
            builder.include(position);
        }

        googleMap.addPolyline(options);

        LatLngBounds bounds = builder.build();

        try {
            // Pads the fitted route by 80 pixels on each side.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 80));
        } catch (IllegalStateException ex) {
            Timber.e("");
            // Retry with minimal padding when the map cannot fit the bounds with the larger one
            try {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 1));
            } catch (IllegalStateException ex2) {
                Timber.e("");
            }
        }
    }


    public interface OnItemClickListner {
        void onItemClick(DirectionsRoute route);

    }

}
