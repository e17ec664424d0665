package at.idev.spritpreise.views.fragments;

import android.location.Address;

import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.SpritClubResponse;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

/**
 * One class serving several small callbacks. Its kind, fixed at construction, picks the branch.
 * Which interface method gets called decides which kinds matter.
 */
public final class SharedCallbacks implements Function, BiFunction, Consumer, OnCompleteListener {
    public final int kind;

    public SharedCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Used as an error handler. The argument is cast to Throwable before the switch, so any other
     * type fails for every kind. Kinds 3–7, 10 and 11 only log, and any other kind prints the stack
     * trace.
     */
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        switch (kind) {
            case 3: {
                Timber.e(th);
                return;
            }
            case 4: {
                Timber.e(th);
                return;
            }
            case 5: {
                Timber.e(th);
                return;
            }
            case 6: {
                Timber.e(th);
                return;
            }
            case 7: {
                Timber.e(th);
                return;
            }
            case 10:
                Timber.e(th);
                return;
            case 11:
                Timber.e(th);
                return;
            default:
                th.printStackTrace();
                return;
        }
    }

    /**
     * Kind 1 turns any error into an empty SpritClubResponse so the stream goes on. Any other
     * kind turns a geocoder address list into a LocationResult.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        switch (kind) {
            case 1: {
                Throwable th = (Throwable) obj;
                return new SpritClubResponse();
            }
            default: {
                List list = (List) obj;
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
    public final void onComplete(Task task) {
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
}
