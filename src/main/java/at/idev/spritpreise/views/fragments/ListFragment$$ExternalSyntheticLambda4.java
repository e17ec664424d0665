package at.idev.spritpreise.views.fragments;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.zzfb;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.internal.consent_sdk.zztg;
import com.google.android.gms.internal.consent_sdk.zzv;

import io.reactivex.functions.Consumer;

import java.util.Queue;
import java.util.concurrent.Executor;

import timber.log.Timber$Forest;

/**
 * Receives whether ads may be requested. On true it asks for a consent information update and
 * passes along the keyword string for a later ad request.
 */
public final class ListFragment$$ExternalSyntheticLambda4 implements Consumer {
    public final ListFragment f$0;
    public final String f$1;

    public ListFragment$$ExternalSyntheticLambda4(ListFragment listFragment, String str) {
        this.f$0 = listFragment;
        this.f$1 = str;
    }

    @Override
    public final void accept(Object obj) {
        ListFragment listFragment = this.f$0;
        String str = this.f$1;
        // False means no ad request and no consent update.
        if (((Boolean) obj).booleanValue()) {
            zzj consentInformation = (zzj) ((zztg) zzfb.zza(listFragment.requireContext()).zzi).zzb();
            listFragment.consentInformation = consentInformation;
            Timber$Forest forest = new Timber$Forest(14);
            FragmentActivity activity = listFragment.requireActivity();
            // A new instance carrying the same fragment and keywords is handed over as the
            // listener.
            ListFragment$$ExternalSyntheticLambda4 listener = new ListFragment$$ExternalSyntheticLambda4(listFragment, str);
            ListFragment$$ExternalSyntheticLambda5 errorListener = new ListFragment$$ExternalSyntheticLambda5(0);
            // The flag is written while holding zzd.
            synchronized (consentInformation.zzd) {
                consentInformation.zzg = true;
            }
            ((Queue) consentInformation.zzf.zzh.get()).add(System.currentTimeMillis());
            zzfb consentClient = consentInformation.zzb;
            ((Executor) consentClient.zzc).execute(new zzv(consentClient, activity, forest, listener, errorListener));
        }
    }
}
