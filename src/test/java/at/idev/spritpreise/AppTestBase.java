package at.idev.spritpreise;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.views.activities.LocationSearchActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;

import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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
        // ButterKnife's click debouncer is re-enabled by a message that a finished test may have
        // left in the main looper.
        Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        app = RuntimeEnvironment.getApplication();
    }

    protected void chooseFuel(String gasType) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("gastype", gasType).commit();
    }

    /** Starts the app with a fuel type chosen and no location allowed: the location search opens. */
    protected MainActivity startWithFuel(String gasType) {
        chooseFuel(gasType);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        return main;
    }

    /**
     * In the location search that the activity opened last, types the text and taps the first
     * place found; the search's answer goes back to the activity.
     */
    protected void searchPlace(Activity caller, String text) {
        Intent search = shadowOf(caller).getNextStartedActivityForResult().intent;
        Instrumentation.ActivityResult answer = pickPlace(search, text);
        shadowOf(caller).receiveResult(search, answer.getResultCode(), answer.getResultData());
        Screen.settle();
    }

    /** In the location search that the intent starts, types the text and taps the first place found. */
    protected Instrumentation.ActivityResult pickPlace(Intent search, String text) {
        ActivityController<LocationSearchActivity> controller = Robolectric.buildActivity(LocationSearchActivity.class, search).setup();
        LocationSearchActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.edittext_search)).setText(text);
        Screen.settle();
        row(activity.findViewById(R.id.recyclerview), 0).performClick();
        Instrumentation.ActivityResult answer = new Instrumentation.ActivityResult(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        controller.pause().stop().destroy();
        return answer;
    }

    /** The row's view at the adapter position, laid out as on the screen. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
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
