/*
 * Orders gas stations by their price for one gas type, cheapest first. Stations without a price
 * for that type sort before priced ones, because a priced left side against an unpriced right side
 * returns 1. When two prices are exactly equal, the ordering falls back to the distance from the
 * fixed point, nearest first.
 */
package at.idev.spritpreise.model;

import android.location.Location;

import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;

import java.util.Comparator;

public class PriceComparator implements Comparator<GasStation> {

    double latitude;
    double longitude;
    private GasType type;

    public PriceComparator(GasType type, double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
    }

    @Override
    public int compare(GasStation lhs, GasStation rhs) {
        if (lhs.getPrices().get(type) == null && rhs.getPrices().get(type) == null) {
            return 0;
        } else if (lhs.getPrices().get(type) != null && rhs.getPrices().get(type) == null) {
            return 1;
        } else if (lhs.getPrices().get(type) == null && rhs.getPrices().get(type) != null) {
            return -1;
        } else {
            // Prices are compared with ==, so only identical values go on to the distance check.
            // That distance difference is cut to whole metres, just as in the distance ordering.
            if (lhs.getPrices().get(type).getPrice() == rhs.getPrices().get(type).getPrice()) {
                float[] lhsDistance = new float[1];
                Location.distanceBetween(latitude, longitude, lhs.getLatitude(), lhs.getLongitude(), lhsDistance);
                float[] rhsDistance = new float[1];
                Location.distanceBetween(latitude, longitude, rhs.getLatitude(), rhs.getLongitude(), rhsDistance);
                return (int) lhsDistance[0] - (int) rhsDistance[0];
            }

            if (lhs.getPrices().get(type).getPrice() < rhs.getPrices().get(type).getPrice()) {
                return -1;
            }

            return 1;

        }
    }


}
