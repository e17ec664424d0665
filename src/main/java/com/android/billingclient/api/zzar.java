/*
 * Runs one blocking request against the billing client's bound service and returns the service's
 * Bundle. The request passes the version, the client's package name, the product id, the product
 * type and the extras. When no service is bound, or the call throws, it returns an error Bundle
 * built by zze.zzn instead. Exception details, when present, go into that Bundle under
 * ADDITIONAL_LOG_DETAILS.
 */
package com.android.billingclient.api;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.ads.zzzv;
import com.google.android.gms.internal.play_billing.zzal;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zze;

import java.util.concurrent.Callable;

public final class zzar implements Callable {
    public final BillingClientImpl zza;
    public final int zzb;
    public final String zzc;
    public final String zzd;
    public final Bundle zzf;

    /**
     * The zzzv argument is accepted but never stored.
     */
    public zzar(BillingClientImpl billingClient, int version, String productId, String productType, zzzv ignored, Bundle extras) {
        this.zza = billingClient;
        this.zzb = version;
        this.zzc = productId;
        this.zzd = productType;
        this.zzf = extras;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Bundle bundle;
        BillingClientImpl billingClient = this.zza;
        int version = this.zzb;
        String productId = this.zzc;
        String productType = this.zzd;
        Bundle extras = this.zzf;
        try {
            zzan service;
            // The shared service field is read under the client's zza lock, and the remote call is
            // then made outside the lock.
            synchronized (billingClient.zza) {
                service = billingClient.zzh;
            }
            if (service == null) {
                // With no bound service, the error Bundle is built from zzcj.zzm with code 119.
                bundle = zze.zzn(zzcj.zzm, 119);
            } else {
                return ((zzal) service).zzg(version, billingClient.zzf_2.getPackageName(), productId, productType, extras);
            }
        } catch (DeadObjectException e) {
            String details = zzcg.zza(e);
            bundle = zze.zzn(zzcj.zzm, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        } catch (Exception e2) {
            String details = zzcg.zza(e2);
            bundle = zze.zzn(zzcj.zzk, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        }
        return bundle;
    }
}
