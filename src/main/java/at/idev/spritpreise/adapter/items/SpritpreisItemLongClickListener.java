/*
 * Toggles a station's favorite state through ServiceHelper on a long press and confirms the change
 * with a short Snackbar on the activity's content view. item.listener must be a ListFragment. Its
 * adapter is refreshed afterwards, so every visible row rebinds and reads the new state.
 */
package at.idev.spritpreise.adapter.items;

import android.view.View;

import at.idev.spritpreise.R;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.views.fragments.ListFragment;

import com.google.android.material.snackbar.Snackbar;

public final class SpritpreisItemLongClickListener implements View.OnLongClickListener {
    public final SpritpreisItem item;

    public SpritpreisItemLongClickListener(SpritpreisItem item) {
        this.item = item;
    }

    // toggles the favorite state of the station
    public boolean onLongClick(View v) {
        final SpritpreisItem$ViewHolder$OnItemClickListener listener = item.listener;
        final GasStation gasStation = item.gasStation;

        ListFragment fragment = (ListFragment) listener;

        // The state is read before it changes, so each long press flips it exactly once.
        if (ServiceHelper.getInstance().isFavorite(gasStation.getId())) {
            ServiceHelper.getInstance().removeFavorite(gasStation.getId());
            Snackbar.make(fragment.getActivity().findViewById(android.R.id.content), fragment.getString(R.string.FavoriteRemove), Snackbar.LENGTH_SHORT).show();
        } else {
            ServiceHelper.getInstance().addFavorite(gasStation.getId());
            Snackbar.make(fragment.getActivity().findViewById(android.R.id.content), fragment.getString(R.string.FavoriteAdd), Snackbar.LENGTH_SHORT).show();
        }
        // bindView reads the favorite state from ServiceHelper, so the star changes only once the
        // rows rebind.
        fragment.adapter.notifyDataSetChanged();
        // Returning true consumes the press, so no click follows and the details screen does not
        // open.
        return true;
    }
}
