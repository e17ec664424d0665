package at.idev.spritpreise.views.fragments;

import android.location.Address;
import android.os.RemoteException;

import androidx.startup.StartupException;

import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.SpritClubResponse;
import at.idev.spritpreise.views.activities.PremiumActivity;
import at.idev.spritpreise.views.activities.RouteActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;

import com.google.android.gms.internal.ads.zzief;
import com.google.android.gms.internal.ads.zzieg;
import com.google.android.gms.internal.play_billing.zzhr;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.zzw;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel$CornerSizeUnaryOperator;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;
import timber.log.Timber$Forest;

/**
 * One class serving several small callbacks. $r8$classId, fixed at construction, picks the branch.
 * Which interface method gets called decides which ids matter.
 */
public final class ListFragment$$ExternalSyntheticLambda5 implements Function, BiFunction, Consumer, OnCompleteListener,
        ShapeAppearanceModel$CornerSizeUnaryOperator {
    public final int $r8$classId;

    public ListFragment$$ExternalSyntheticLambda5(int i) {
        this.$r8$classId = i;
    }

    /**
     * Always throws. obj must be non-null, because its toString() is part of the message.
     */
    public static void m(int i, Object obj) {
        String message = "Source subfield " + i + " is present but null: " + obj.toString();
        throw new IllegalStateException(message);
    }

    public static void m$1() throws zzief {
        throw new zzief();
    }

    public static void m$2(String str) {
        throw sneakyThrow(new zzhr(str));
    }

    /**
     * Used as an error handler. The argument is cast to Throwable before the switch, so any other
     * type fails for every id. Ids 3–7, 10 and 11 only log, and any other id prints the stack
     * trace.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.$r8$classId;
        Throwable th = (Throwable) obj;
        switch (i) {
            case 3: {
                // Reading a static field forces that class to be initialised before logging.
                int clinit = PremiumActivity.$r8$clinit;
                Timber.e();
                return;
            }
            case 4: {
                int clinit = PremiumActivity.$r8$clinit;
                Timber.e();
                return;
            }
            case 5: {
                int clinit = PremiumActivity.$r8$clinit;
                Timber.e();
                return;
            }
            case 6: {
                int clinit = RouteActivity.$r8$clinit;
                Timber$Forest.e$1(new Object[0]);
                return;
            }
            case 7: {
                int clinit = MainActivity.$r8$clinit;
                Timber.e();
                return;
            }
            case 10:
                Timber.e();
                return;
            case 11:
                Timber.e();
                return;
            default:
                th.printStackTrace();
                return;
        }
    }

    /**
     * Id 1 turns any error into an empty SpritClubResponse so the stream goes on. Any other id
     * turns a geocoder address list into a LocationResult.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        switch (this.$r8$classId) {
            case 1: {
                Throwable th = (Throwable) obj;
                return new SpritClubResponse();
            }
            default: {
                List list = (List) obj;
                int clinit = MainActivity.$r8$clinit;
                // A null or empty list becomes an error, so subscribers reach their error path
                // instead of getting a result without an address.
                if (list == null || list.isEmpty()) {
                    throw new Exception("No address found");
                }
                // Only the first address is used, and any others are ignored.
                return new LocationResult((Address) list.get(0));
            }
        }
    }

    /**
     * The task result is ignored.
     */
    @Override
    public final void onComplete(zzw task) {
        int clinit = MainActivity.$r8$clinit;
    }

    public static void m$1(String str) {
        throw sneakyThrow(new zzieg(str));
    }

    public static void m() {
        throw sneakyThrow(new RemoteException());
    }

    public static void m(RemoteException e) {
        throw new RuntimeRemoteException(e);
    }

    /**
     * Parts are joined without separators, e.g. "a", 1 and 2 give the message "a12".
     */
    public static void m(Object obj, Object obj2, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void m(String str) {
        throw sneakyThrow(new GeneralSecurityException(str));
    }

    public static void m(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void m(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void m(Throwable th) {
        throw new StartupException(7, th);
    }

    /**
     * Absolute sizes are wrapped in ClampedCornerSize. Any other CornerSize is returned unchanged.
     */
    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        int clinit = MaskableFrameLayout.$r8$clinit;
        if (cornerSize instanceof AbsoluteCornerSize) {
            AbsoluteCornerSize absoluteCornerSize = (AbsoluteCornerSize) cornerSize;
            return new ClampedCornerSize(absoluteCornerSize.size);
        }
        return cornerSize;
    }

    /**
     * Merges two responses into the first one. Duplicates are dropped according to GasStation
     * equals and hashCode, e.g. [A,B] with [B,C] gives three stations. HashSet order is arbitrary,
     * so callers must sort afterwards.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        SpritClubResponse response = (SpritClubResponse) obj;
        SpritClubResponse otherResponse = (SpritClubResponse) obj2;
        HashSet set = new HashSet<>(response.getGasstations());
        for (GasStation station : otherResponse.getGasstations()) {
            set.add(station);
        }
        response.setGasstations(new ArrayList<>(set));
        return response;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable propagates unwrapped. The
        // declared return value is never produced.
        throw (T) thrown;
    }
}
