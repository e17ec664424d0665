/*
 * Builds a BillingResult from the received result code and Bundle. For a nonzero code with a
 * Bundle, it sets the builder's debug message from that Bundle. It then logs the result through
 * zzcg.zzc under tag 25, with a reason code and any additional details.
 */
package com.android.billingclient.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;

import androidx.webkit.WebMessageCompat;

import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzf;

final class zzax extends ResultReceiver {
    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        WebMessageCompat builder = BillingResult.newBuilder();
        builder.mType = resultCode;
        if (resultCode == 0) {
            builder.build();
            throw null;
        }
        if (bundle != null) {
            builder.mString = zze.zzh(bundle, "BillingClient");
            // A missing INTERNAL_LOG_ERROR_REASON reads as 0, which falls back to the value 23;
            // any other value is mapped through zzf.zza$1.
            int errorReason = bundle.getInt("INTERNAL_LOG_ERROR_REASON");
            zzcg.zzc(errorReason != 0 ? zzf.zza$1(errorReason) : 23, 25, builder.build(),
                    bundle.getString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS"));
            throw null;
        }
        BillingResult result = zzcj.zza;
        throw null;
    }

    protected zzax() {
        super((Parcel) null);
    }
}
