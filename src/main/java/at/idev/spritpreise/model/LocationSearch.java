/*
 * Talks to the Google Geocoding web service to turn a search text into one place, or a coordinate
 * into a city name. getLocationForQuery fetches the JSON and passes it to
 * setLocationSearchForJson. That method keeps the results that carry a city, or a postal code
 * found in the query, and returns the one nearest to the caller's position, measured with
 * getDistance. The static getCity overloads do the reverse lookup and return only the locality
 * name. Instances just carry the chosen latitude, longitude and city.
 */
package at.idev.spritpreise.model;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class LocationSearch {

    public static final String GEOCODER_BASE_URL = "https://maps.googleapis.com/maps/api/geocode/json";
    private static final String TAG = "LocationSearch";
    private double latitude;
    private double longitude;
    private String city;

    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    /**
     * Returns the short name of the last address component whose types are exactly "locality" then
     * "political", scanning all results. It returns an empty string on a non-OK status or a parse
     * error.
     */
    private static String getCity(String json) {
        String out = "";
        JSONObject data;
        try {
            data = new JSONObject(new JSONTokener(json));
            if (data.has("status") && !data.getString("status").equals("OK")) {
                return out;
            }
            JSONArray data_results = data.getJSONArray("results");

            for (int i = 0; i < data_results.length(); i++) {
                JSONArray components = data_results.getJSONObject(i).getJSONArray("address_components");
                for (int x = 0; x < components.length(); x++) {
                    JSONObject component = components.getJSONObject(x);
                    if (component.getJSONArray("types").length() == 2 && component.getJSONArray("types").getString(0).equals("locality") && component.getJSONArray("types").getString(1)
                            .equals("political")) {
                        out = component.getString("short_name");
                    }
                }

            }

        } catch (JSONException e) {
            Log.e(TAG, "error while parsing json", e);
            return "";
        }

        return out;
    }

    /**
     * Great-circle (haversine) distance on a sphere of radius 6371 km, returned in metres rounded
     * down to a multiple of 100. Note that longitude comes before latitude in both pairs.
     */
    public static int getDistance(double lon1, double lat1, double lon2, double lat2) {
        double R = 6371; // km
        double dLat = deg2rad(lat2 - lat1);
        double dLon = deg2rad(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double d = R * c;
        d *= 1000.0d;
        d = Math.round(d);
        // Example: 1234.6 m rounds to 1235, and 1235 - 35 gives 1200.
        d = d - d % 100;
        return (int) (d);
    }

    /**
     * Anything below 100 shows as a fixed "50 m". Values from 100 to 999 show in whole metres.
     * Larger values are divided by 1000 and printed as a raw double, so 1200 gives "1.2 km".
     */
    public static String getFormattedDistance(double distance) {
        if (distance < 100) {
            return "50 m";
        } else if (distance < 1000) {
            return Math.round(distance) + " m";
        } else {
            return (distance / 1000.0d) + " km";
        }
    }

    /**
     * Runs the request synchronously through OkHttp's execute, so it blocks the calling thread
     * until the reply arrives. The region comes from the default locale's country in lower case,
     * and the language from the default locale. Returns null if the request fails or no result
     * qualifies.
     */
    public static LocationSearch getLocationForQuery(String query, double latitude, double longitude) {
        Uri uri = Uri.parse(GEOCODER_BASE_URL).buildUpon().appendQueryParameter("sensor", "true").appendQueryParameter("region", Locale.getDefault().getCountry().toLowerCase())
                .appendQueryParameter("language", Locale.getDefault().getLanguage()).appendQueryParameter("address", "" + query).build();

        String result;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(uri.toString()).build();
        try {
            result = client.newCall(request).execute().body().string();
        } catch (IOException e) {
            Log.e(TAG, "could not receive locations", e);
            return null;
        }
        if (result == null) {
            return null;
        }
        return setLocationSearchForJson(result, query, latitude, longitude);
    }

    /**
     * Parses every geocoder result into a LocationInfo and filters them. The kept entry nearest to
     * the given latitude and longitude is copied into a new LocationSearch. Returns null on a
     * non-OK status, on a parse error, or when no result is kept.
     */
    private static LocationSearch setLocationSearchForJson(String json, String query, double latitude, double longitude) {
        List<LocationInfo> infos = new ArrayList<LocationInfo>();
        JSONObject data;
        try {
            data = new JSONObject(new JSONTokener(json));
            if (data.has("status") && !data.getString("status").equals("OK")) {
                return null;
            }
            JSONArray data_results = data.getJSONArray("results");

            for (int i = 0; i < data_results.length(); i++) {
                JSONObject data_result = data_results.getJSONObject(i);

                LocationInfo info = new LocationInfo();

                JSONObject geometry = data_result.getJSONObject("geometry");
                JSONObject location = geometry.getJSONObject("location");
                info.latitude = location.getDouble("lat");
                info.longitude = location.getDouble("lng");

                JSONArray address_components = data_result.getJSONArray("address_components");


                for (int x = 0; x < address_components.length(); x++) {
                    JSONObject address_component = address_components.getJSONObject(x);

                    if (address_component.getJSONArray("types").length() == 2 && address_component.getJSONArray("types").getString(0).equals("locality") && address_component.getJSONArray
                            ("types").getString(1)
                            .equals("political")) {
                        info.city = address_component.getString("short_name");
                    }

                    // Every component's short name is collected, lower-cased and trimmed, whatever
                    // its types.
                    info.components.add(address_component.getString("short_name").toLowerCase().trim());

                    // A component counts as the postal code only when its type list holds just
                    // "postal_code".
                    if (address_component.getJSONArray("types").length() == 1 && address_component.getJSONArray("types").getString(0).equals("postal_code")) {
                        info.postalCode = address_component.getString("short_name");
                    }
                }

                // Because && binds tighter than ||, a result is kept if it has a non-empty city,
                // or if it has a non-empty postal code that appears in the query text.
                if (info.city != null && !info.city.equals("") || (info.postalCode != null && !info.postalCode.equals("")) && query.contains(info.postalCode)) {
                    // Only a null city is replaced by the postal code; a city that is an empty
                    // string stays empty.
                    if (info.city == null && info.postalCode != null) {
                        info.city = info.postalCode;
                    }

                    infos.add(info);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "error while parsing json", e);
            return null;
        }

        LocationInfo out = null;
        // The starting bound of one billion metres lets any real candidate win. Since the test is
        // a strict <, the first candidate at the smallest distance is kept on ties.
        int distance = 1000000000;
        for (LocationInfo candidate : infos) {
            Log.d(TAG, "candidate: " + candidate.city);
            int candiate_distance = getDistance(longitude, latitude, candidate.longitude, candidate.latitude);
            if (candiate_distance < distance) {
                out = candidate;
                distance = candiate_distance;
            }
        }


        LocationSearch locationSearch = new LocationSearch();
        if (out != null) {
            locationSearch.setLatitude(out.latitude);
            locationSearch.setLongitude(out.longitude);
            locationSearch.setCity(out.city);
            return locationSearch;
        }

        return null;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }


    public void setCity(String city) {
        this.city = city;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Takes longitude first, but the latlng parameter is sent as "latitude,longitude", as the
     * service expects. Returns an empty string when the request fails.
     */
    public static String getCity(double longitude, double latitude) {
        Uri uri = Uri.parse(GEOCODER_BASE_URL).buildUpon().appendQueryParameter("sensor", "true").appendQueryParameter("region", Locale.getDefault().getCountry().toLowerCase())
                .appendQueryParameter("language", Locale.getDefault().getLanguage())
                .appendQueryParameter("latlng", "" + latitude + "," + longitude).build();

        String result;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(uri.toString()).build();
        try {
            result = client.newCall(request).execute().body().string();

        } catch (IOException e) {
            Log.e(TAG, "could not receive locations", e);
            return "";
        }
        if (result == null) {
            return "";
        }
        return getCity(result);

    }

    public String getCity() {
        return city;
    }

    /**
     * Holds the fields read from one geocoder result, while choosing the nearest match.
     */
    public static class LocationInfo {
        public List<String> components = new ArrayList<String>();
        public String city;
        public String postalCode;
        public double latitude;
        public double longitude;

    }



}
