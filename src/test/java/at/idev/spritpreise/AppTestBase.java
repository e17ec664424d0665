package at.idev.spritpreise;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import at.idev.spritpreise.api.ServiceHelper;

import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import standin.Host;

/** A fresh install on a device with the stand-in servers running; helpers for what a user sets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public abstract class AppTestBase {
    protected Application app;

    @Before
    public void freshInstall() throws Exception {
        Host.startServers();
        Field instance = ServiceHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        BillingClient.OWNED_PRODUCTS.clear();
        app = RuntimeEnvironment.getApplication();
    }

    protected void chooseFuel(String gasType) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("gastype", gasType).commit();
    }

    /** The device is at the position and the user has allowed the app to use it. */
    protected void placeDevice(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
