/*
 * Presents gas station data and banner ads to a MainContract$View, using reactive streams that run
 * their work on the io scheduler and deliver results on the main thread. loadData fetches stations
 * for a location and hands each response to the view. When it finishes or fails, it hides the
 * loading state and reports the outcome and elapsed seconds to Answers, tagged GPS or Location by
 * how the location was found. A failure also opens location search. Station subscriptions are
 * collected in a shared CompositeDisposable that dispose empties, while checkAds asks the server
 * whether ads are due and passes a keyword- and location-tagged request to the view.
 */
package at.idev.spritpreise.views.activities.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import at.idev.spritpreise.R;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.model.server.SpritClubResponse;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LevelEndEvent;
import com.google.android.gms.ads.AdRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class MainPresenter {
    /**
     * Receives every result; set once by the constructor and called only on the main thread by
     * both streams.
     */
    MainContract$View mView;
    /** The station requests; disposed when the view goes. */
    final CompositeDisposable mDisposables = new CompositeDisposable();

    MainPresenter(MainContract$View view) {
        this.mView = view;
    }

    public void loadData(LocationResult result, boolean usedGPS) {
        // Captured once so every callback below measures from the moment the request was made;
        // e.g. a response 2500 ms later is logged as 2500/1000.0f = 2.5 seconds.
        long startTime = System.currentTimeMillis();
        // subscribeOn moves the network work to the io pool, and observeOn brings the callbacks
        // back to the main thread so they can touch the view.
        ServiceHelper.getInstance().getGasStations(result).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SpritClubResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any result arrives, lets dispose cancel the
                        // request while it is still in flight.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(SpritClubResponse result) {
                        mView.setData(result);
                        Timber.i("received result in "+ (System.currentTimeMillis() - startTime)/1000.0f + " seconds");
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.e(t, "error loading data");
                        Crashlytics.logException(t);

                        // The level name separates GPS-based loads from chosen locations, and the
                        // score is the elapsed seconds at the moment of failure.
                        if(usedGPS) {
                            Answers.getInstance().logLevelEnd(new LevelEndEvent()
                                    .putLevelName("GPS")
                                    .putSuccess(false)
                                    .putScore((System.currentTimeMillis() - startTime)/1000.0f)
                            );
                        } else {
                            Answers.getInstance().logLevelEnd(new LevelEndEvent()
                                    .putLevelName("Location")
                                    .putSuccess(false)
                                    .putScore((System.currentTimeMillis() - startTime)/1000.0f)
                            );
                        }
                        // After a failure the loading state is cleared and location search is
                        // opened so another location can be chosen.
                        mView.hideLoading();
                        mView.openLocationSearch();
                    }

                    @Override
                    public void onComplete() {
                        if(usedGPS) {
                            Answers.getInstance().logLevelEnd(new LevelEndEvent()
                                    .putLevelName("GPS")
                                    .putSuccess(true)
                                    .putScore((System.currentTimeMillis() - startTime)/1000.0f)
                            );
                        } else {
                            Answers.getInstance().logLevelEnd(new LevelEndEvent()
                                    .putLevelName("Location")
                                    .putSuccess(true)
                                    .putScore((System.currentTimeMillis() - startTime)/1000.0f)
                            );
                        }
                        // onError and onComplete are mutually exclusive in RxJava, so loading is
                        // hidden exactly once per request.
                        mView.hideLoading();
                        Timber.i("finished in "+ (System.currentTimeMillis() - startTime)/1000.0f + " seconds");
                    }
                });
    }

    /** Stops the station requests still running, so that a destroyed view gets no results. */
    public void dispose() {
        // clear, unlike CompositeDisposable.dispose, keeps the container usable, so a later
        // loadData on the same presenter can still register its request.
        mDisposables.clear();
    }

    @SuppressLint("CheckResult")
    public void checkAds(Context c, LocationResult result) {
        // Without coordinates no location can be attached to the ad request, so nothing is
        // requested and showAds is not called.
        if(result == null) {
            return;
        }

        // Only latitude and longitude are set; the provider string just labels this hand-built
        // Location.
        Location location = new Location("spritpreise");
        location.setLatitude(result.getLatitude());
        location.setLongitude(result.getLongitude());

        // Read on the calling thread before the stream starts; the lambda below only captures the
        // resulting string.
        String keys = c.getResources().getString(R.string.ads_keywords);

        ServiceHelper.getInstance().shouldShowBannerAds()
                .flatMap((show) -> {
                    if(show) {
                        AdRequest.Builder request = new AdRequest.Builder();
                        request.setLocation(location);
                        // split does not trim, so "fuel,car" yields the two keywords "fuel" and
                        // "car", but "fuel, car" yields "fuel" and " car" with a leading space.
                        String[] keywords = keys.split(",");
                        for (String key : keywords) {
                            request.addKeyword(key);
                        }
                        return Observable.just(request.build());
                    } else {
                        // When ads are off, the stream completes empty so showAds is not called,
                        // and the ad-free state is counted in Answers.
                        Answers.getInstance().logCustom(new CustomEvent("Ad").putCustomAttribute("Type", "Ad Free"));
                        return Observable.empty();
                    }
                }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result2) -> mView.showAds(result2), (t) -> Timber.e(t));
    }
}
