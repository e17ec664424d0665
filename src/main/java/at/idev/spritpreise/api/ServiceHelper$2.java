package at.idev.spritpreise.api;

import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.model.server.SpritClubResponse;

import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;

/** For Observable.defer: the stations of a search, requested only on subscription. */
public final class ServiceHelper$2 implements Callable<ObservableSource<SpritClubResponse>> {
    public final ServiceHelper serviceHelper;
    public final LocationResult search;

    public ServiceHelper$2(ServiceHelper serviceHelper, LocationResult search) {
        this.serviceHelper = serviceHelper;
        this.search = search;
    }

    @Override
    public ObservableSource<SpritClubResponse> call() {
        return serviceHelper.getGasStations(search);
    }
}
