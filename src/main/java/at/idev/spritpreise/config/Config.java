/*
 * Returns the app's default shared preferences, through the application context or a given one,
 * and the file name those preferences are stored under.
 */
package at.idev.spritpreise.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import at.idev.spritpreise.Spritpreise;

public class Config {

    public static final SharedPreferences getConfig() {
        return getConfig(Spritpreise.getAppContext());
    }

    public static final SharedPreferences getConfig(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getSharedPrefsName() {
        return getDefaultSharedPreferencesName(Spritpreise.getAppContext());
    }

    /**
     * The default preferences file is named after the package, so package a.b gives
     * "a.b_preferences".
     */
    private static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
