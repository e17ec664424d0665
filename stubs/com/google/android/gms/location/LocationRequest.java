// Stand-in for Play-services fused location (not served), backed by the platform LocationManager; see README.
package com.google.android.gms.location;

public final class LocationRequest {
    public final int priority;

    LocationRequest(int priority) {
        this.priority = priority;
    }

    public static final class Builder {
        private final int priority;

        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
        }

        public Builder setMaxUpdates(int maxUpdates) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(priority);
        }
    }
}
