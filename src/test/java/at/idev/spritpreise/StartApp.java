package at.idev.spritpreise;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.Host;

/**
 * Starts the app as a launcher does (its Application and launcher activity) with the stand-in
 * servers on 127.0.0.1, and writes what the screen shows: target/screenshots/start.txt and
 * start.png. With -Dposition=LAT,LNG the device is there and the user allows the location; with
 * -Dgastype=DIE (or SUP, E10, SPP, GPL, E85) that fuel type was chosen before, so no tutorial. Not
 * matched by surefire's default includes: run it with {@code mvn -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Host.startServers();
        Application app = RuntimeEnvironment.getApplication();
        String position = System.getProperty("position", "");
        if (!position.isEmpty()) {
            String[] latLng = position.split(",");
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(latLng[0]));
            location.setLongitude(Double.parseDouble(latLng[1]));
            location.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        String gasType = System.getProperty("gastype", "");
        if (!gasType.isEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("gastype", gasType).commit();
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(cls, launch).setup().get();
        Screen.settle();

        String text = String.join("\n", Screen.texts());
        File png = Screen.screenshot("start.png");
        File txt = new File(png.getParentFile(), "start.txt");
        Files.write(txt.toPath(), text.getBytes(StandardCharsets.UTF_8));
        System.out.println("started " + cls.getName() + "; the screen shows:\n" + text + "\n(" + txt + ", " + png + ")");
    }
}
