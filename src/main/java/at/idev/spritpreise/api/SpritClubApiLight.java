package at.idev.spritpreise.api;

import at.idev.spritpreise.model.server.SpritClubResponse;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Caches only the most recent nearby response and the most recent by-id response, each keyed by
 * the request string that produced it.
 */
public final class SpritClubApiLight {

    public SpritClubService service;

    public SpritClubResponse lastSpritClubResponse;
    public String lastGasStationParams = "";

    public SpritClubResponse lastIdsSpritClubResponse;
    public String lastIdsParams = "";

    /**
     * Get gas stations and request them from the API, or return cached data.
     *
     * @param latitude  current latitude
     * @param longitude current longitude
     * @return Observable containing the current list of gas stations
     */
    public Observable<SpritClubResponse> getGasStations(double latitude, double longitude) {
        // Round coordinates to 2 decimal places
        double roundedLat = new BigDecimal(latitude).setScale(2, RoundingMode.HALF_UP).doubleValue();
        // BigDecimal(double) rounds the exact binary value of the double, e.g. 48.2082 gives 48.21
        // and 16.3738 gives 16.37.
        double roundedLong = new BigDecimal(longitude).setScale(2, RoundingMode.HALF_UP).doubleValue();

        // Cache key built from the rounded values, e.g. "48.21,16.37", so nearby positions share
        // one cached response.
        String newParams = roundedLat + "," + roundedLong;
        if (lastGasStationParams.equals(newParams)) {
            return Observable.just(lastSpritClubResponse);
        }

        // The cache is updated only when a response arrives; a failed request leaves the previous
        // response and key in place.
        return service.getGasStations(roundedLat, roundedLong)
                .doOnNext(spritClubResponse -> {
                    // The timestamp is set once at fetch time, so a cached response replayed later
                    // keeps its original time.
                    spritClubResponse.setTime(System.currentTimeMillis());
                    lastSpritClubResponse = spritClubResponse;
                    lastGasStationParams = newParams;
                });
    }

    /**
     * Get gas stations with the ids provided, or return cached data.
     *
     * @param ids List of ids
     * @return Observable containing the requested gas stations
     */
    public Observable<SpritClubResponse> getGasStationsById(ArrayList<String> ids) {
        // Ids are joined in list order, so the same ids in another order form a different key and
        // miss the cache. An empty list gives an empty key.
        StringBuilder builder = new StringBuilder();
        for(String id : ids){
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(id);
        }
        String newParams = builder.toString();

        if (lastIdsParams.equals(newParams)) {
            return Observable.just(lastIdsSpritClubResponse);
        }

        return service.getGasStationsById(newParams)
                .doOnNext(spritClubResponse -> {
                    spritClubResponse.setTime(System.currentTimeMillis());
                    lastIdsSpritClubResponse = spritClubResponse;
                    lastIdsParams = newParams;
                });
    }

    public interface SpritClubService {

        /**
         * Returns relevant gasstations for the given map location.
         * @param latitude latitude
         * @param longitude longitude
         * @return List of stations
         */
        @GET("getGasstations")
        Observable<SpritClubResponse> getGasStations(@Query("lat") double latitude, @Query("lng") double longitude);

        /**
         * Get gasstations along a given polyline.
         * @param polyline polyline string
         * @return List of stations
         */
        @FormUrlEncoded
        @POST("getGasstationsForPolyline")
        Observable<SpritClubResponse> getGasstationsForPolyline(@Field("polyline") String polyline);

        /**
         * Get gasstations with specific ids.
         * @param ids Comma separated list of ids
         * @return List of stations
         */
        @GET("getGasstationsById")
        Observable<SpritClubResponse> getGasStationsById(@Query("ids") String ids);

    }
}
