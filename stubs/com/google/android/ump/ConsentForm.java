// Stand-in for the consent SDK (user-messaging-platform, not served): consent allows ads, no form is needed; see README.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
