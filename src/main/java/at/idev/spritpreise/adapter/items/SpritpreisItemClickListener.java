/*
 * Handles taps on a station row and picks the action by kind. Kind 0 starts DetailActivity for the
 * station with a shared-element transition from the tapped view; any other value opens the price
 * info dialog. Both branches reach the activity through item.listener, which must be a
 * ListFragment attached to an activity.
 */
package at.idev.spritpreise.adapter.items;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.views.activities.DetailActivity;
import at.idev.spritpreise.views.fragments.ListFragment;

import at.idev.spritpreise.util.AlertBuilder;

public final class SpritpreisItemClickListener implements View.OnClickListener {

    // 0 opens the station details, any other value shows the price info dialog
    public final int kind;
    public final SpritpreisItem item;

    public SpritpreisItemClickListener(SpritpreisItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    public void onClick(View v) {
        switch (kind) {
            case 0: {
                final SpritpreisItem$ViewHolder$OnItemClickListener listener = item.listener;
                final GasStation gasStation = item.gasStation;

                ListFragment fragment = (ListFragment) listener;

                Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
                // DetailActivity gets the station only as its id, under "_id".
                intent.putExtra("_id", gasStation.getId());

                // The tapped view v is animated as the shared element named "card".
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(fragment.getActivity(), v, "card");
                // start the new activity
                fragment.getActivity().startActivity(intent, options.toBundle());
                break;
            }
            default: {
                ListFragment fragment = (ListFragment) item.listener;
                AlertBuilder.showGasPriceInfoDialog(fragment.getActivity()).show();
                break;
            }
        }
    }
}
