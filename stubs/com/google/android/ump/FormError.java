// Stand-in for the consent SDK (user-messaging-platform, not served): consent allows ads, no form is needed; see README.
package com.google.android.ump;

public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
