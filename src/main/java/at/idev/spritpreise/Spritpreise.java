/*
 * Application subclass that stores itself in a static field for app-wide Context access when the
 * process starts, then sets up the Iconics icon library with a custom font and starts the Mobile
 * Ads SDK.
 */
package at.idev.spritpreise;

import android.app.Application;
import android.content.Context;

import at.idev.spritpreise.customviews.SpritClubFont;

import com.google.android.gms.ads.MobileAds;
import com.mikepenz.iconics.Iconics;

public class Spritpreise extends Application {

    public static Spritpreise _appContext;

    /**
     * Returns null if called before anything has assigned _appContext.
     */
    public static Context getAppContext() {
        return _appContext;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned before the library setup, so code those calls reach can already use
        // getAppContext.
        _appContext = this;

        Iconics.init(getApplicationContext());
        Iconics.registerFont(new SpritClubFont());

        MobileAds.initialize(this);
    }
}
