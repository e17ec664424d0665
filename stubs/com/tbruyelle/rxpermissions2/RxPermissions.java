// Stand-in for RxPermissions (not served): a small working replacement over the platform permission API; see README.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

/**
 * request() emits true once every permission is granted. Missing ones are asked for through the
 * platform dialog; the answer is read back when the activity is resumed after it, and is false
 * when any is still denied.
 */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public void setLogging(boolean logging) {
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            ActivityCompat.requestPermissions(activity, permissions, 42);
            // The system dialog pauses the activity; its answer is in place once the activity
            // runs again, which the main thread's next turn follows.
            new Handler(Looper.getMainLooper()).post(() -> {
                emitter.onNext(allGranted(permissions));
                emitter.onComplete();
            });
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }
}
