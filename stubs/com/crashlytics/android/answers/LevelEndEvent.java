// Stand-in for Crashlytics / Answers (not served): reports go to the log only; see README.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LevelEndEvent {
    final Map<String, Object> attributes = new LinkedHashMap<>();

    public LevelEndEvent putLevelName(String name) {
        attributes.put("level", name);
        return this;
    }

    public LevelEndEvent putSuccess(boolean success) {
        attributes.put("success", success);
        return this;
    }

    public LevelEndEvent putScore(Number score) {
        attributes.put("score", score);
        return this;
    }
}
