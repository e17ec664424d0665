// Stand-in for the consent SDK (user-messaging-platform, not served): consent allows ads, no form is needed; see README.
package com.google.android.ump;

public final class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
