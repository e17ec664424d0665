/*
 * List item for the row that starts route planning. getViewHolder creates a
 * StartRouteItem$ViewHolder and binds its views through ButterKnife, while getType and
 * getLayoutRes give the adapter the view type id and the layout to inflate.
 */
package at.idev.spritpreise.adapter.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import at.idev.spritpreise.R;
import at.idev.spritpreise.views.fragments.MapFragmentConsumer;

import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;

public final class StartRouteItem extends AbstractItem {

    public MapFragmentConsumer listener;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        StartRouteItem$ViewHolder viewHolder = new StartRouteItem$ViewHolder(v);
        ButterKnife.bind(viewHolder, v);
        return viewHolder;
    }

    @Override
    public int getType() {
        return R.id.start_route_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.start_route_item;
    }
}
