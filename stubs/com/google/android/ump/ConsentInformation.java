// Stand-in for the consent SDK (user-messaging-platform, not served): consent allows ads, no form is needed; see README.
package com.google.android.ump;

import android.app.Activity;

/** Consent is known and allows ads once an update was requested. */
public final class ConsentInformation {
    private boolean updated;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        updated = true;
        activity.runOnUiThread(success::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return updated;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
