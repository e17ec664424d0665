package at.idev.spritpreise.api;

import at.idev.spritpreise.R;
import at.idev.spritpreise.Spritpreise;
import at.idev.spritpreise.locationutils.models.LocationResult;

import com.google.maps.DirectionsApi;
import com.google.maps.GeoApiContext;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.LatLng;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Arrays;
import java.util.List;

/** The driving routes between two places, alternatives included, from the directions web service. */
public final class ServiceHelper$6 implements ObservableOnSubscribe<List<DirectionsRoute>> {
    public final LocationResult from;
    public final LocationResult to;

    public ServiceHelper$6(LocationResult from, LocationResult to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public void subscribe(ObservableEmitter<List<DirectionsRoute>> emitter) throws Exception {
        GeoApiContext context = new GeoApiContext.Builder()
                .apiKey(Spritpreise.getAppContext().getString(R.string.maps_key))
                .baseUrlOverride(System.getProperty(ServiceHelper.DIRECTIONS_URL_PROPERTY, "https://maps.googleapis.com"))
                .build();
        try {
            DirectionsResult result = DirectionsApi.newRequest(context)
                    .origin(new LatLng(from.latitude, from.longitude))
                    .destination(new LatLng(to.latitude, to.longitude))
                    .alternatives(true)
                    .await();
            emitter.onNext(Arrays.asList(result.routes));
            emitter.onComplete();
        } finally {
            context.shutdown();
        }
    }
}
