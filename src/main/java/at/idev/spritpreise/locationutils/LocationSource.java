package at.idev.spritpreise.locationutils;

import android.location.Location;
import android.os.WorkSource;

import com.android.billingclient.api.zzby;
import com.android.billingclient.api.zzcl;
import com.android.billingclient.api.zzcu;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.zacm;
import com.google.android.gms.common.internal.zzae;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.zzo;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzb;
import com.google.android.gms.tasks.zzd;
import com.google.android.gms.tasks.zzs;
import com.google.android.gms.tasks.zzu;
import com.google.android.gms.tasks.zzw;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.RunnableDisposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.concurrent.Executor;

import timber.log.Timber;

/**
 * kind 0 emits the current location, and any other value emits the last known location. apply maps
 * a Location to its reverse-geocoded result.
 */
public final class LocationSource implements SingleOnSubscribe, Function {

    @Override
    public void subscribe(SingleCreate.Emitter emitter) {
        switch (this.kind) {
            case 0: {
                // Request the current location
                zzcu cancellationSource = new zzcu(29);
                GoogleApi locationClient = (zzbi) client.zzb;
                zzb cancellationToken = (zzb) cancellationSource.zza;
                zzo.zza(100);
                CurrentLocationRequest request = new CurrentLocationRequest(10000L, 0, 100, Long.MAX_VALUE, false,
                        0, new WorkSource(null), null);
                // A token that has already been cancelled is rejected before the request is sent.
                if (cancellationToken != null) {
                    zzae.checkArgument("cancellationToken may not be already canceled",
                            !((zzw) cancellationToken.zza).isComplete());
                }
                TaskApiCall.Builder builder = zacm.builder();
                builder.zaa = new zzcl(request, 12, cancellationToken);
                builder.zae = 2415;
                zzw task = locationClient.zae(0, builder.build());
                // Swaps in a task bound to the cancellation token, so cancelling completes it
                // instead of leaving it pending.
                if (cancellationToken != null) {
                    TaskCompletionSource source = new TaskCompletionSource(cancellationToken);
                    zzs completion = new zzs(source);
                    task.continueWith(TaskExecutors.MAIN_THREAD, completion);
                    task = source.zza;
                }

                // Kind 3 takes the listener's default branch, which reports a null result as
                // "Current location is null".
                SingleEmitterListener successCallback = new SingleEmitterListener(emitter, 3);
                zzu executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, successCallback);

                // Kind 1 only matters for onFailure, which forwards the exception to the emitter
                // regardless of kind.
                SingleEmitterListener failureCallback = new SingleEmitterListener(emitter, 1);
                zzd failureCompletion = new zzd((Executor) executor, (OnFailureListener) failureCallback);
                task.zzb.zza(failureCompletion);
                task.zzi();

                CallbackHolder callbackHolder = new CallbackHolder(cancellationSource);
                // The holder of the cancellation source is attached to the emitter, so disposing
                // the subscriber reaches it.
                DisposableHelper.set(emitter, new RunnableDisposable(1, callbackHolder));
                return;
            }
            default: {
                // Request the last known location
                GoogleApi locationClient = (zzbi) client.zzb;
                TaskApiCall.Builder builder = zacm.builder();
                builder.zaa = Timber.Forest.zza;
                builder.zae = 2414;
                zzw task = locationClient.zae(0, builder.build());

                // Kind 0 reports a null result as "Last location is null"; a device with no cached
                // fix produces this error.
                SingleEmitterListener successCallback = new SingleEmitterListener(emitter, 0);
                zzu executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, successCallback);

                SingleEmitterListener failureCallback = new SingleEmitterListener(emitter, 1);
                zzd failureCompletion = new zzd((Executor) executor, (OnFailureListener) failureCallback);
                task.zzb.zza(failureCompletion);
                task.zzi();
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        final Location location = (Location)o;
        // Uses only the location's latitude and longitude. kind plays no part here.
        return client.reverseGeocode(location.getLatitude(), location.getLongitude());
    }

    public LocationSource(zzby client, int i) {
        this.kind = i;
        this.client = client;
    }

    public final int kind;
    public final zzby client;
}
