/*
 * Binds the route start row: on each bind the row layout gets a click listener that starts
 * RouteActivity from the tapped view's context. unbindView does nothing, since the listener
 * captures no item state.
 */
package at.idev.spritpreise.adapter.items;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.idev.spritpreise.R;
import at.idev.spritpreise.views.activities.RouteActivity;

import butterknife.BindView;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;

public class StartRouteItem$ViewHolder extends FastAdapter.ViewHolder<StartRouteItem> {
    @BindView(R.id.layout_route_item)
    public LinearLayout layout;
    @BindView(R.id.text)
    public TextView text;

    public StartRouteItem$ViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindView(StartRouteItem item, List payloads) {
        layout.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), RouteActivity.class)));
    }

    @Override
    public void unbindView(StartRouteItem item) {

    }
}
