// Stand-in for the platform geocoder under Robolectric (host configuration, robolectric.properties):
// answers from the place list in places.json; see README.
package standin;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

@Implements(Geocoder.class)
public class PlaceListGeocoder {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        return PlaceList.search(locationName, maxResults);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return PlaceList.nearest(latitude, longitude);
    }
}
