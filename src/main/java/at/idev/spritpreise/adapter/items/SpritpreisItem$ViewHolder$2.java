package at.idev.spritpreise.adapter.items;

import android.view.View;

import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.views.fragments.ListFragment;

import com.google.android.material.snackbar.Snackbar;

public final class SpritpreisItem$ViewHolder$2 implements View.OnLongClickListener {
    public final SpritpreisItem item;

    public SpritpreisItem$ViewHolder$2(SpritpreisItem item) {
        this.item = item;
    }

    // toggles the favorite state of the station
    public boolean onLongClick(View v) {
        final SpritpreisItem$ViewHolder$OnItemClickListener listener = item.listener;
        final GasStation gasStation = item.gasStation;

        ListFragment fragment = (ListFragment) listener;

        // The state is read before it changes, so each long press flips it exactly once; -1 is
        // Snackbar.LENGTH_SHORT.
        if (ServiceHelper.getInstance().isFavorite(gasStation.getId())) {
            ServiceHelper.getInstance().removeFavorite(gasStation.getId());
            Snackbar.make(fragment.getActivity().findViewById(android.R.id.content), fragment.getString(2131886083), (int) -1).show();
        } else {
            ServiceHelper.getInstance().addFavorite(gasStation.getId());
            Snackbar.make(fragment.getActivity().findViewById(android.R.id.content), fragment.getString(2131886082), (int) -1).show();
        }
        // Rebinds every row so the star visibility matches the new favorite state.
        fragment.adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so the row's click does not also fire.
        return true;
    }
}
