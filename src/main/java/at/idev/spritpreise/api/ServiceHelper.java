package at.idev.spritpreise.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import at.idev.spritpreise.R;
import at.idev.spritpreise.Spritpreise;
import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;
import at.idev.spritpreise.model.server.SpritClubResponse;
import at.idev.spritpreise.util.PremiumHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.maps.DirectionsApi;
import com.google.maps.GeoApiContext;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

/**
 * One per process: the fuel-price API, billing, the last searches (kept in locationsearches.json,
 * which the backup agent saves) and the favourites (kept in the default preferences).
 */
public class ServiceHelper {
    /** System property with the fuel-price API's base URL. */
    public static final String API_URL_PROPERTY = "spritpreise.api.url";
    /** System property with the directions web service's base URL. */
    public static final String DIRECTIONS_URL_PROPERTY = "spritpreise.directions.url";
    public static final String LOCATION_SEARCHES_FILE = "locationsearches.json";
    static final int MAX_LAST_SEARCHES = 10;
    private static final String FAVORITES_KEY = "favorites";

    private static ServiceHelper instance;

    public final PremiumHelper premiumHelper;
    public final SpritClubApiLight mSpritClubApiLight;
    /** The stations along the route chosen last, for the detail screen. */
    public SpritClubResponse lastRoute;
    private LocationResult lastSearch;
    private final Context context;
    private final Gson gson = new Gson();

    public static synchronized ServiceHelper getInstance() {
        if (instance == null) {
            instance = new ServiceHelper(Spritpreise.getAppContext());
        }
        return instance;
    }

    private ServiceHelper(Context context) {
        this.context = context;
        premiumHelper = new PremiumHelper(context);
        mSpritClubApiLight = new SpritClubApiLight();
        mSpritClubApiLight.service = new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL_PROPERTY, "https://fuel-api.example/_ah/api/fuel/v1/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(SpritClubApiLight.SpritClubService.class);
    }

    /**
     * The stations near the place that have a price for the stored fuel type. The API's cached
     * response stays whole, so another fuel type filters it anew; each answer is a new response,
     * timed now, so the list applies it even when the API served it from its cache.
     */
    public Observable<SpritClubResponse> getGasStations(LocationResult result) {
        lastSearch = result;
        GasType gasType = GasType.valueOf(preferences().getString("gastype", GasType.UNKNOWN.name()));
        return mSpritClubApiLight.getGasStations(result.latitude, result.longitude).map(response -> {
            SpritClubResponse priced = new SpritClubResponse();
            priced.setTime(System.currentTimeMillis());
            priced.setResponseTime(response.getResponseTime());
            priced.setCheapestPrice(response.getCheapestPrice());
            priced.setMaxSaving(response.getMaxSaving());
            ArrayList<GasStation> stations = new ArrayList<>();
            for (GasStation station : response.getGasstations()) {
                if (station.getPrices() != null && station.getPrices().get(gasType) != null) {
                    stations.add(station);
                }
            }
            priced.setGasstations(stations);
            return priced;
        });
    }

    /** The place searched last in this process, else the newest saved search, else null. */
    public LocationResult getLastSearch() {
        if (lastSearch != null) {
            return lastSearch;
        }
        ArrayList<LocationResult> searches = getLastSearches();
        return searches.isEmpty() ? null : searches.get(0);
    }

    /** The saved searches, newest first. */
    public ArrayList<LocationResult> getLastSearches() {
        File file = new File(context.getFilesDir(), LOCATION_SEARCHES_FILE);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try (Reader reader = new FileReader(file)) {
            ArrayList<LocationResult> searches = gson.fromJson(reader, new TypeToken<ArrayList<LocationResult>>() {
            }.getType());
            return searches == null ? new ArrayList<>() : searches;
        } catch (Exception e) {
            Timber.e(e, "could not read the last searches");
            return new ArrayList<>();
        }
    }

    /** Puts the place first, drops an older entry with the same name and keeps the newest ten. */
    public void addLocationSearch(LocationResult result) {
        ArrayList<LocationResult> searches = getLastSearches();
        for (Iterator<LocationResult> it = searches.iterator(); it.hasNext(); ) {
            LocationResult old = it.next();
            if (old.name != null && old.name.equals(result.name)) {
                it.remove();
            }
        }
        searches.add(0, result);
        while (searches.size() > MAX_LAST_SEARCHES) {
            searches.remove(searches.size() - 1);
        }
        try (Writer writer = new FileWriter(new File(context.getFilesDir(), LOCATION_SEARCHES_FILE))) {
            gson.toJson(searches, writer);
        } catch (IOException e) {
            Timber.e(e, "could not save the last searches");
        }
    }

    public boolean isFavorite(String id) {
        return favorites().contains(id);
    }

    public void addFavorite(String id) {
        Set<String> favorites = favorites();
        favorites.add(id);
        preferences().edit().putStringSet(FAVORITES_KEY, favorites).apply();
    }

    public void removeFavorite(String id) {
        Set<String> favorites = favorites();
        favorites.remove(id);
        preferences().edit().putStringSet(FAVORITES_KEY, favorites).apply();
    }

    /** A copy of the stored favourite ids, since the stored set must not be changed in place. */
    private Set<String> favorites() {
        return new HashSet<>(preferences().getStringSet(FAVORITES_KEY, new HashSet<>()));
    }

    public Observable<Boolean> hasBoughtPremium() {
        return premiumHelper.hasPurchased("upgrade_1", "subs");
    }

    /** Banners show unless premium or the "no_banner" item was bought (unknown counts as not bought). */
    public Observable<Boolean> shouldShowBannerAds() {
        return Observable.zip(hasBoughtPremium(),
                premiumHelper.hasPurchased("no_banner", "inapp").onErrorReturnItem(Boolean.FALSE),
                (premium, noBanner) -> !premium && !noBanner);
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** For Observable.defer: the stations of a search, requested only on subscription. */
    public static final class DeferredStations implements Callable<ObservableSource<SpritClubResponse>> {
        public final ServiceHelper serviceHelper;
        public final LocationResult search;

        public DeferredStations(ServiceHelper serviceHelper, LocationResult search) {
            this.serviceHelper = serviceHelper;
            this.search = search;
        }

        @Override
        public ObservableSource<SpritClubResponse> call() {
            return serviceHelper.getGasStations(search);
        }
    }

    /** The driving routes between two places, alternatives included, from the directions web service. */
    public static final class DirectionsRequest implements ObservableOnSubscribe<List<DirectionsRoute>> {
        public final LocationResult from;
        public final LocationResult to;

        public DirectionsRequest(LocationResult from, LocationResult to) {
            this.from = from;
            this.to = to;
        }

        @Override
        public void subscribe(ObservableEmitter<List<DirectionsRoute>> emitter) throws Exception {
            GeoApiContext context = new GeoApiContext.Builder()
                    .apiKey(Spritpreise.getAppContext().getString(R.string.maps_key))
                    .baseUrlOverride(System.getProperty(DIRECTIONS_URL_PROPERTY, "https://maps.googleapis.com"))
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
}
