package at.idev.spritpreise.locationutils.models;

import android.location.Address;

import java.io.Serializable;

/**
 * A place to search prices for: a geocoded address reduced to what the screens show and the
 * searches need. Serializable, since it travels in intents and the saved states.
 */
public class LocationResult implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String address;
    public String city;
    /** Two-letter country code, e.g. "AT". */
    public String country;
    public double latitude;
    public double longitude;

    public LocationResult(Address address) {
        this.name = address.getFeatureName();
        // Street and number; a place without a street (a town) leaves it null, so the screens
        // fall back to the city.
        if (address.getThoroughfare() != null) {
            this.address = address.getSubThoroughfare() == null ? address.getThoroughfare()
                    : address.getThoroughfare() + " " + address.getSubThoroughfare();
        }
        this.city = address.getLocality();
        this.country = address.getCountryCode();
        this.latitude = address.getLatitude();
        this.longitude = address.getLongitude();
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
