// Stand-in for Play-services fused location (not served), backed by the platform LocationManager; see README.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
