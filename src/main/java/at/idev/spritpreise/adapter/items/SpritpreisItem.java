/*
 * Row model for one gas station, carrying the station, its PriceInfo, the last search position and
 * the listener that the click handlers need. Each instance reads the chosen gas type from the
 * default shared preferences and the saving label from resources when it is constructed, so
 * Spritpreise._appContext must be set first. getViewHolder binds a new holder and sets up the
 * parts that do not change from row to row.
 */
package at.idev.spritpreise.adapter.items;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import at.idev.spritpreise.R;
import at.idev.spritpreise.Spritpreise;
import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.model.PriceInfo;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;

import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.iconics.IconicsDrawable;

public final class SpritpreisItem extends AbstractItem {

    public GasStation gasStation;
    public PriceInfo priceInfo;
    /**
     * Must hold a ListFragment, because both click listeners cast it to that class.
     */
    public SpritpreisItem$ViewHolder$OnItemClickListener listener;

    public final GasType gasType;
    public final String savingString;
    public LocationResult lastSearch;

    {
        // A missing preference gives "UNKNOWN"; valueOf throws IllegalArgumentException if the
        // stored name is not a GasType constant.
        gasType = GasType
                .valueOf(PreferenceManager.getDefaultSharedPreferences(Spritpreise._appContext).getString("gastype", "UNKNOWN"));
        savingString = Spritpreise._appContext.getString(R.string.GasStationsSavings);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        SpritpreisItem$ViewHolder viewHolder = new SpritpreisItem$ViewHolder(v);
        ButterKnife.bind(viewHolder, v);
        // The 15 dp accent star is set once per holder; bindView only switches its visibility.
        viewHolder.favoriteImage.setImageDrawable(
                new IconicsDrawable(viewHolder.itemView.getContext(), "gmd-star").color(viewHolder.itemView.getContext().getResources().getColor(R.color.accent)).sizeDp(15));
        viewHolder.gastationLayout.setVisibility(View.VISIBLE);
        return viewHolder;
    }

    @Override
    public int getType() {
        return R.id.spritpreis_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_list_item;
    }
}
