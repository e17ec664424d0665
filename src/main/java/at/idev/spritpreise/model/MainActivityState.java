/*
 * Serializable holder for the main screen's selected tab and its last location result.
 */
package at.idev.spritpreise.model;

import at.idev.spritpreise.locationutils.models.LocationResult;

import java.io.Serializable;

public class MainActivityState implements Serializable {
    public int currentTab = 0;
    public LocationResult locationResult;

}
