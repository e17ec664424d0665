/*
 * Lists driving routes as rows, each showing a route summary and an embedded map, and passes a
 * tapped row's route to a shared listener. Each holder gets the adapter's listener when it is
 * created and starts loading its map in the background. So the listener must be set before the
 * first holder exists. Binding stores the route on the holder and redraws the map only when the
 * map is already available.
 */
package at.idev.spritpreise.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.idev.spritpreise.R;
import at.idev.spritpreise.adapter.viewholder.RouteViewHolder;

import com.google.android.gms.maps.MapView;
import com.google.maps.model.DirectionsRoute;

import java.util.List;

public final class RouteAdapter extends RecyclerView.Adapter {
    public List<DirectionsRoute> directionsList;
    public RouteViewHolder.OnItemClickListner listener;

    @Override
    public int getItemCount() {
        return directionsList.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, -1.
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouteViewHolder routeViewHolder = ((RouteViewHolder) holder);
        DirectionsRoute route = directionsList.get(position);
        // The click uses the listener copied onto the holder at creation, so changing the
        // adapter's listener later does not reach existing rows.
        routeViewHolder.itemView.setOnClickListener(v -> routeViewHolder.listener.onItemClick(route));
        routeViewHolder.title.setText(route.summary);
        routeViewHolder.directionsRoute = route;
        // Before the map is ready, binding only stores the route on the holder.
        if (routeViewHolder.googleMap != null) {
            routeViewHolder.updateMap();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_route_item, parent, false);
        RouteViewHolder routeViewHolder = new RouteViewHolder(inflate);
        routeViewHolder.listener = listener;
        routeViewHolder.title = inflate.findViewById(R.id.name);
        MapView mapView = inflate.findViewById(R.id.map);
        // The map view must get onCreate before getMapAsync; null means there is no saved state to
        // restore.
        mapView.onCreate(null);
        mapView.getMapAsync(routeViewHolder);
        return routeViewHolder;
    }
}
