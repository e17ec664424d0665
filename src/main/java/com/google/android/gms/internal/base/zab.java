/*
 * Base for Binder stubs that receive incoming calls: onTransact checks the caller's interface
 * token for ordinary codes, hands higher codes to Binder first, then routes by $r8$classId. Values
 * 0, 1 and 2 dispatch to zaa or to one of the zza overloads that subclasses supply. Value 3 treats
 * this object as a zzbz and completes a pending result with an int, and any other value treats it
 * as a zzh and passes on an optional Bundle. A false return tells Binder the code was not handled.
 */
package com.google.android.gms.internal.base;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.work.NetworkType$EnumUnboxingLocalUtility;

import com.android.billingclient.api.zzbz;
import com.google.android.gms.internal.play_billing.zzq;
import com.google.android.gms.internal.play_billing.zzr;
import com.google.android.gms.internal.play_billing.zzt;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.play.core.review.zzh;

public abstract class zab extends Binder implements IInterface {
    public final int $r8$classId;

    /**
     * Attaching this under the descriptor lets a local queryLocalInterface for that descriptor
     * return this object directly, and getInterfaceDescriptor, used in onTransact, returns the
     * same string.
     */
    public zab(String str, int i) {
        super();
        this.$r8$classId = i;
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        switch (this.$r8$classId) {
            case 0:
                return this;
            case 1:
                return this;
            case 2:
                return this;
            default:
                return this;
        }
    }

    // Codes above the user transaction range go to Binder first; the rest must carry this interface's token.
    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.$r8$classId) {
            case 0:
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                }
                return zaa(i, parcel, parcel2);
            case 1:
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                }
                return zza(i, parcel, parcel2);
            case 2:
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                }
                return zza(i, parcel);
            case 3: {
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                }
                // Only code 1 is handled here. It carries one int, and any bytes left unread
                // afterwards are rejected with BadParcelableException rather than ignored.
                zzbz stub = (zzbz) this;
                if (i != 1) {
                    return false;
                }
                int result = parcel.readInt();
                int dataAvail = parcel.dataAvail();
                if (dataAvail > 0) {
                    throw new BadParcelableException(NetworkType$EnumUnboxingLocalUtility.m(dataAvail,
                            "Parcel data not fully consumed, unread size: "));
                }
                Integer value = result;
                zzr completer = stub.zza;
                // zzd is set whether or not a future is still attached. When zzq.zzb.zzd accepts
                // the value, zzq.zzc runs on the inner future and zza, zzb and zzc are cleared, so
                // a repeated call finds zzb null and only sets zzd again.
                completer.zzd = true;
                zzu future = completer.zzb;
                if (future != null) {
                    zzt innerFuture = future.zzb;
                    if (zzq.zzb.zzd(innerFuture, null, value)) {
                        zzq.zzc(innerFuture);
                        completer.zza = null;
                        completer.zzb = null;
                        completer.zzc = null;
                    }
                }
                return true;
            }
            default: {
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                }
                zzh reviewCallback = (zzh) this;
                if (i != 2) {
                    return false;
                }
                // Only code 2 is handled here. A leading int of 0 means no Bundle was written and
                // null is passed on; any other value means a Bundle follows.
                Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                int dataAvail = parcel.dataAvail();
                if (dataAvail > 0) {
                    throw new BadParcelableException(NetworkType$EnumUnboxingLocalUtility.m(dataAvail,
                            "Parcel data not fully consumed, unread size: "));
                }
                reviewCallback.zzb(bundle);
                return true;
            }
        }
    }

    public abstract boolean zaa(int i, Parcel parcel, Parcel parcel2);

    /**
     * Default for subclasses that do not override it: every code is reported as unhandled.
     */
    public boolean zza(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    public abstract boolean zza(int i, Parcel parcel);

    /**
     * Unlike the other constructor, this one attaches no interface descriptor.
     */
    public zab(int i) {
        super();
        this.$r8$classId = i;
    }
}
