/*
 * Click handler for a location row: it holds the adapter and the LocationResult captured when the
 * row was bound, and on click passes that result to onLocationClicked of the adapter's listener.
 */
package at.idev.spritpreise.adapter;

import android.view.View;

import at.idev.spritpreise.locationutils.models.LocationResult;

/**
 * Forwards a bound result to the activity when a row is clicked; both kinds behave the same.
 */
public final class LocationSearchAdapterRowClickListener implements View.OnClickListener {
    public final int kind;
    public final LocationSearchAdapter adapter;
    public final LocationResult result;

    public LocationSearchAdapterRowClickListener(LocationSearchAdapter adapter, LocationResult result, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The listener is read from the adapter at click time, not at construction, so a
                // listener replaced later is the one called.
                adapter.listener.onLocationClicked(result);
                return;
            }
            default: {
                adapter.listener.onLocationClicked(result);
                return;
            }
        }
    }
}
