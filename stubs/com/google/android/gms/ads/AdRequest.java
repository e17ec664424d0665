// Stand-in for the AdMob SDK (not served): a plain banner view that shows, an interstitial that loads and shows nothing; see README.
package com.google.android.gms.ads;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRequest {
    private final List<String> keywords;
    private final Location location;

    AdRequest(List<String> keywords, Location location) {
        this.keywords = Collections.unmodifiableList(keywords);
        this.location = location;
    }

    public static final class Builder {
        private final List<String> keywords = new ArrayList<>();
        private Location location;

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new ArrayList<>(keywords), location);
        }
    }
}
