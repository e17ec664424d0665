// Stand-in for Play-services fused location (not served), backed by the platform LocationManager; see README.
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    LocationSettingsRequest() {
    }

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
