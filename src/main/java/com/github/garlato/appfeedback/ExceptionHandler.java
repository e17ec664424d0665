package com.github.garlato.appfeedback;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This Class is a Wrapper for the default Exception Handler. It saves that the app has crashed and then reverts back to the default handler
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    SharedPreferences preferences;
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;

    public ExceptionHandler(Thread.UncaughtExceptionHandler defaultExceptionHandler, Context context){
        preferences = context.getSharedPreferences("appfeedback_prefs", Context.MODE_PRIVATE);
        this.defaultExceptionHandler = defaultExceptionHandler;
    }

    /**
     * commit() writes synchronously, so the crash record is on disk before the wrapped handler
     * ends the process.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // record the crash and reset the launch count since the last crash
        preferences.edit().putBoolean("pref_app_has_crashed", true).commit();
        preferences.edit().putLong("pref_app_has_crashed_date", System.currentTimeMillis()).commit();
        // Resetting to 0 makes AppFeedbackEmbedded wait minCrashLaunchCount launches after a crash
        // before showing again.
        preferences.edit().putInt("crash_launch_count", 0).commit();
        // Delegates after recording, so the crash is still handled as before.
        defaultExceptionHandler.uncaughtException(thread, throwable);
    }
}
