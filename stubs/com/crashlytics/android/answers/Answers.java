// Stand-in for Crashlytics / Answers (not served): reports go to the log only; see README.
package com.crashlytics.android.answers;

import android.util.Log;

public final class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logLevelEnd(LevelEndEvent event) {
        Log.i("Answers", "level end " + event.attributes);
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", event.name + " " + event.attributes);
    }
}
