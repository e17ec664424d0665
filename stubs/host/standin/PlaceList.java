// Stand-in data source for the host's geocoder (no geocoding service here): a small place list,
// places.json beside this file; see README.
package standin;

import android.location.Address;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Finds places by name and the place nearest to a position. */
public final class PlaceList {
    private static JsonArray places;

    private PlaceList() {
    }

    private static synchronized JsonArray places() {
        if (places == null) {
            try (Reader reader = new InputStreamReader(PlaceList.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8)) {
                places = JsonParser.parseReader(reader).getAsJsonArray();
            } catch (Exception e) {
                throw new IllegalStateException("places.json unreadable", e);
            }
        }
        return places;
    }

    /** The places whose name contains the text, ignoring case, at most max of them. */
    public static List<Address> search(String text, int max) {
        List<Address> found = new ArrayList<>();
        String needle = text.trim().toLowerCase(Locale.ROOT);
        for (JsonElement element : places()) {
            JsonObject place = element.getAsJsonObject();
            if (found.size() < max && place.get("name").getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(toAddress(place));
            }
        }
        return found;
    }

    /** The place nearest to the position (by the squared difference of degrees), as one address. */
    public static List<Address> nearest(double latitude, double longitude) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement element : places()) {
            JsonObject place = element.getAsJsonObject();
            double dLat = place.get("lat").getAsDouble() - latitude;
            double dLng = place.get("lng").getAsDouble() - longitude;
            if (dLat * dLat + dLng * dLng < bestDistance) {
                bestDistance = dLat * dLat + dLng * dLng;
                best = place;
            }
        }
        List<Address> result = new ArrayList<>();
        if (best != null) {
            result.add(toAddress(best));
        }
        return result;
    }

    private static Address toAddress(JsonObject place) {
        Address address = new Address(Locale.GERMAN);
        address.setFeatureName(place.get("name").getAsString());
        if (place.has("street")) {
            address.setThoroughfare(place.get("street").getAsString());
            address.setSubThoroughfare(place.get("number").getAsString());
        }
        address.setLocality(place.get("city").getAsString());
        address.setCountryCode(place.get("country").getAsString());
        address.setLatitude(place.get("lat").getAsDouble());
        address.setLongitude(place.get("lng").getAsDouble());
        address.setAddressLine(0, place.get("name").getAsString() + ", " + place.get("city").getAsString());
        return address;
    }
}
