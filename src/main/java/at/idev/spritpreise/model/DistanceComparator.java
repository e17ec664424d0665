/*
 * Orders gas stations by straight-line distance from a point fixed at construction, nearest first,
 * recomputing both distances with the platform's distance calculation on every comparison.
 */
package at.idev.spritpreise.model;

import android.location.Location;

import at.idev.spritpreise.model.server.GasStation;

import java.util.Comparator;

public class DistanceComparator implements Comparator<GasStation> {

    double latitude;
    double longitude;

    public DistanceComparator(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int compare(GasStation lhs, GasStation rhs) {
        float[] lhsDistance = new float[1];
        Location.distanceBetween(latitude, longitude, lhs.getLatitude(), lhs.getLongitude(), lhsDistance);
        float[] rhsDistance = new float[1];
        Location.distanceBetween(latitude, longitude, rhs.getLatitude(), rhs.getLongitude(), rhsDistance);
        // Each distance is cut to whole metres before subtracting, so stations whose distances
        // differ by less than a metre can compare as equal.
        return (int) lhsDistance[0] - (int) rhsDistance[0];
    }


}
