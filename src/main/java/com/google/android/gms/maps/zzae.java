/*
 * Adapts a Fragment's lifecycle onto an IMapFragmentDelegate: each lifecycle method forwards to
 * the delegate and turns a RemoteException into a call to SharedCallbacks.throwRuntimeRemote.
 * Methods that take a state Bundle never hand the caller's Bundle to the delegate. Before the
 * call, zzcb.zzb is called with the caller's Bundle and a fresh one, and after it with the two
 * swapped, so the delegate only sees the fresh Bundle. onCreate also forwards the fragment's
 * "MapOptions" argument, and getMapAsync wraps the callback together with this adapter in a zzad.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.idev.spritpreise.views.fragments.SharedCallbacks;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.MapLifecycleDelegate;
import com.google.android.gms.maps.internal.zzcb;

final class zzae implements MapLifecycleDelegate {
    private final IMapFragmentDelegate zzb;
    private final Fragment zza;

    /**
     * Both arguments are checked for null during construction, so a missing delegate or fragment
     * fails here rather than on the first lifecycle call.
     */
    public zzae(Fragment fragment, IMapFragmentDelegate delegate) {
        com.google.android.gms.common.internal.zzae.checkNotNull(delegate);
        this.zzb = delegate;
        com.google.android.gms.common.internal.zzae.checkNotNull(fragment);
        this.zza = fragment;
    }

    /**
     * Uses the same Bundle round trip as onSaveInstanceState, this time around the delegate's
     * onEnterAmbient.
     */
    public final void zza(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            this.zzb.onEnterAmbient(bundle2);
            zzcb.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            SharedCallbacks.throwRuntimeRemote(e);
        }
    }

    public final void zzb() {
        try {
            this.zzb.onExitAmbient();
        } catch (RemoteException e) {
            SharedCallbacks.throwRuntimeRemote(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void getMapAsync(OnMapReadyCallback onMapReadyCallback) {
        try {
            // The delegate is given the zzad, which also holds this adapter, rather than the
            // caller's callback itself.
            this.zzb.getMapAsync(new zzad(this, onMapReadyCallback));
        } catch (RemoteException e) {
            SharedCallbacks.throwRuntimeRemote(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onCreate(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            // The fragment's arguments, not the saved-state Bundle, supply "MapOptions". The value
            // is added to the fresh Bundle only when arguments exist and contain that key, so a
            // fragment created without options passes on just the copied state.
            Bundle arguments = this.zza.getArguments();
            if (arguments != null && arguments.containsKey("MapOptions")) {
                zzcb.zzc(bundle2, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            this.zzb.onCreate(bundle2);
            zzcb.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            SharedCallbacks.throwRuntimeRemote(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            // The inflater and container cross to the delegate wrapped in ObjectWrapper, and the
            // returned wrapper is unwrapped and cast to View. The copy back into the caller's
            // Bundle happens before the unwrapping.
            IObjectWrapper wrapper = this.zzb.onCreateView(new ObjectWrapper(layoutInflater), new ObjectWrapper(viewGroup), bundle2);
            zzcb.zzb(bundle2, bundle);
            return (View) ObjectWrapper.unwrap(wrapper);
        } catch (RemoteException e) {
            SharedCallbacks.throwRuntimeRemote(e);
            // Reached only if throwRuntimeRemote returns instead of throwing, in which case the
            // fragment gets no view.
            return null;
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onDestroy() {
        try {
            this.zzb.onDestroy();
        } catch (RemoteException e) {
            SharedCallbacks.throwRuntimeRemote(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onDestroyView() {
        try {
            this.zzb.onDestroyView();
        } catch (RemoteException e) {
            SharedCallbacks.throwRuntimeRemote(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        // This read is outside the try, so bundle must not be null here. The options come from
        // this Bundle, while the state round trip uses bundle2.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) bundle.getParcelable("MapOptions");
        try {
            Bundle bundle3 = new Bundle();
            zzcb.zzb(bundle2, bundle3);
            this.zzb.onInflate(new ObjectWrapper(activity), googleMapOptions, bundle3);
            zzcb.zzb(bundle3, bundle2);
        } catch (RemoteException e) {
            SharedCallbacks.throwRuntimeRemote(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onLowMemory() {
        try {
            this.zzb.onLowMemory();
        } catch (RemoteException e) {
            SharedCallbacks.throwRuntimeRemote(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onPause() {
        try {
            this.zzb.onPause();
        } catch (RemoteException e) {
            SharedCallbacks.throwRuntimeRemote(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onResume() {
        try {
            this.zzb.onResume();
        } catch (RemoteException e) {
            SharedCallbacks.throwRuntimeRemote(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            this.zzb.onSaveInstanceState(bundle2);
            zzcb.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            SharedCallbacks.throwRuntimeRemote(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onStart() {
        try {
            this.zzb.onStart();
        } catch (RemoteException e) {
            SharedCallbacks.throwRuntimeRemote(e);
        }
    }

    @Override // com.google.android.gms.maps.internal.MapLifecycleDelegate
    public final void onStop() {
        try {
            this.zzb.onStop();
        } catch (RemoteException e) {
            SharedCallbacks.throwRuntimeRemote(e);
        }
    }
}
