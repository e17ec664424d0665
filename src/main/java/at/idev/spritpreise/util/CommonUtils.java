/*
 * Static helpers for converting dp to pixels, checking for blank strings, measuring the distance
 * between two coordinates, testing whether any location provider is enabled, and saving a bitmap
 * as a JPEG file through an Observable.
 */
package at.idev.spritpreise.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import at.idev.spritpreise.Spritpreise;

import com.crashlytics.android.Crashlytics;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class CommonUtils {

    public static float getPixelForDPI(Context context, int dpi) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales by the display density, so 16 dp at density 2.0 gives 32.0 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, displayMetrics);
    }

    public static boolean isNullOrEmpty(String string) {
        // Strings of only whitespace count as empty, so "  " gives true.
        return string == null || string.trim().length() == 0;
    }

    public static int getDistance(double latitude, double longitude, double latitude2, double longitude2) {
        float[] results = new float[1];
        // distanceBetween writes the distance in metres into results[0], and the cast drops the
        // fraction, so 1234.9 m becomes 1234.
        Location.distanceBetween(latitude, longitude, latitude2, longitude2, results);
        return (int) results[0];
    }

    /**
     * @return true if either the GPS or the network location provider is enabled
     */
    public static boolean isLocationEnabled() {
        Context ctx = Spritpreise.getAppContext();
        LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        // Each provider is checked in its own try so that a failure on one still lets the other
        // count, and a failing check counts as disabled.
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        return gps_enabled || network_enabled;
    }

    /**
     * Nothing is written until something subscribes, and each subscription writes the file again.
     */
    public static Observable<Uri> saveImage(final String directory, final String fileName, final Bitmap bitmap){
        return Observable.create(new ObservableOnSubscribe<Uri>() {
            @Override
            public void subscribe(ObservableEmitter<Uri> e) throws Exception {
                File sdCardDirectory = new File(directory);
                if (!sdCardDirectory.exists()) {
                    sdCardDirectory.mkdirs();
                }

                // The path is joined without a separator, so directory must end in one: "/a/b/"
                // plus "x.jpg" gives "/a/b/x.jpg".
                String imagePath = directory + fileName;
                FileOutputStream outStream = null;

                try {
                    outStream = new FileOutputStream(imagePath);

                    // Compresses at JPEG quality 80 of 100, then emits the file's Uri once.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
                    Timber.i("saved image to " + imagePath);
                    e.onNext(Uri.fromFile(new File(imagePath)));
                } catch (Exception ex) {
                    Timber.e(ex, "could not save bitmap");
                    Crashlytics.logException(ex);
                    e.onError(ex);
                } finally {
                    // The stream is closed whether or not the write succeeded, and a failure to
                    // close is also passed to the emitter as an error.
                    try {
                        if (outStream != null) {
                            outStream.close();
                        }
                    } catch (IOException ex) {
                        Timber.e(ex, "could not close output stream");
                        Crashlytics.logException(ex);
                        e.onError(ex);
                    }
                }
                e.onComplete();
            }
        });
    }
}
