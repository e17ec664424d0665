/*
 * Wraps an IBinder and its interface descriptor to make two-way Binder calls. zza or zzu obtains a
 * request Parcel that already starts with the descriptor token, the caller appends arguments, and
 * zzc, zzb, zzB or zzv sends it with a transaction code. Each send recycles the request Parcel, so
 * it must not be reused afterwards. zzc also recycles the reply, while the other three return the
 * reply and leave recycling it to the caller.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zaa implements IInterface {
    public final String zab;
    public final IBinder zaa;
    public final int $r8$classId;

    public zaa(IBinder binder, String descriptor, int classId) {
        this.$r8$classId = classId;
        this.zaa = binder;
        this.zab = descriptor;
    }

    public Parcel zza() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(zab);
        return parcel;
    }

    public Parcel zzu() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(zab);
        return parcel;
    }

    /**
     * Flag 0 makes the call block until the remote side replies. readException rethrows any
     * exception the remote side wrote, and rethrow$ lets a checked RemoteException pass out even
     * though this method declares none.
     */
    public void zzc(int i, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                zaa.transact(i, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * On a RuntimeException, including one raised by readException, the reply is recycled before
     * the exception propagates, so the caller only receives a reply from a call that completed
     * without error.
     */
    public Parcel zzB(int i, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            zaa.transact(i, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public Parcel zzb(int i, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.zaa.transact(i, parcel, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public Parcel zzv(int i, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.zaa.transact(i, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.zaa;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
