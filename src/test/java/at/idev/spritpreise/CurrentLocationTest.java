/*
 * Checks how the start screen uses the device position. With a fix and permission, the list fills
 * with stations for the place the position resolves to. With permission but no fix, the location
 * search opens and the list stays empty. A third test runs RetryWithDelay directly on plain
 * observables and counts how often the source is subscribed.
 */
package at.idev.spritpreise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.util.RetryWithDelay;
import at.idev.spritpreise.views.activities.LocationSearchActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The device position, reverse geocoded and searched. */
public class CurrentLocationTest extends AppTestBase {

    @Test
    public void theDevicePositionLoadsTheListForItsPlace() {
        // placeDevice both simulates the fix and grants permission, so it runs before
        // startWithFuel builds the activity that reads them.
        placeDevice(47.07, 15.44);
        MainActivity main = startWithFuel("SUP");

        List<GasStation> stations = PriceListTest.stations(main);
        // The position near Graz must give six stations, and every one of them must report Graz as
        // its city.
        assertEquals(6, stations.size());
        for (GasStation station : stations) {
            assertEquals("Graz", station.getCity());
        }
    }

    @Test
    public void withoutAPositionTheLocationSearchOpens() {
        // Permission is granted but no location is simulated, so the app has nothing to resolve
        // and falls back to the search screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = startWithFuel("SUP");

        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LocationSearchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PriceListTest.stations(main).isEmpty());
    }

    @Test
    public void retriesWhileTheCountStaysUnderTheLimit() {
        AtomicInteger attempts = new AtomicInteger();
        Observable<String> failsTwice = Observable.fromCallable(() -> {
            if (attempts.incrementAndGet() <= 2) {
                throw new IllegalStateException("no fix yet");
            }
            return "fix";
        });
        // With a limit of 3, the first two errors are retried and the third subscription returns
        // "fix", so attempts ends at 3.
        assertEquals("fix", failsTwice.retryWhen(new RetryWithDelay(3, 1)).blockingFirst());
        assertEquals(3, attempts.get());

        // The third error reaches the limit and is passed on.
        AtomicInteger failures = new AtomicInteger();
        TestObserver<Object> observer = Observable.fromCallable(() -> {
            failures.incrementAndGet();
            throw new IllegalStateException("no fix");
        }).retryWhen(new RetryWithDelay(3, 1)).test();
        observer.awaitTerminalEvent();
        observer.assertError(IllegalStateException.class);
        assertEquals(3, failures.get());
    }
}
