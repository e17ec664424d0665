package at.idev.spritpreise.model;

import at.idev.spritpreise.locationutils.models.LocationResult;

import java.io.Serializable;

/**
 * Serializable for saving and restoring. Each LocationResult field must be Serializable too.
 */
public class RouteActivityState implements Serializable {
    public LocationResult fromLocation;
    public LocationResult toLocation;
    public String mRoutePolyline;
    public LocationResult myLocation;
    public boolean routeIsLoading = false;
    // Read by the interstitial wait loop on another thread.
    public volatile boolean mShowInterstitial = true;

}
