/*
 * Rx function and consumer chosen by callbackId and payload type. As a Function with an
 * RxLocationProvider, id 0 turns the settings result into the current location stream, and other
 * ids reverse-geocode a Location. singleOrError then fails unless the lookup emits exactly one
 * list. As a Consumer with a TextView payload, it hides that view.
 */
package at.idev.spritpreise.views.activities;

import at.idev.spritpreise.locationutils.RxLocationProvider;

import android.location.Location;
import android.view.View;
import android.widget.TextView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class RouteActivityFunction implements Function, Consumer {
    public final int callbackId;
    public final Object payload;

    public RouteActivityFunction(int callbackId, Object payload) {
        this.callbackId = callbackId;
        this.payload = payload;
    }

    @Override
    public void accept(Object value) {
        TextView textView = (TextView) payload;
        textView.setVisibility(View.GONE);
    }

    @Override
    public Object apply(Object value) {
        RxLocationProvider provider = (RxLocationProvider) payload;
        switch (this.callbackId) {
            case 0:
                return provider.getCurrentLocation().toObservable();
            default:
                Location location = (Location)value;
                return provider.reverseGeocode(location.getLatitude(), location.getLongitude()).singleOrError();
        }
    }
}
