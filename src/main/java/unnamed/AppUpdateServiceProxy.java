/*
 * Client-side binder proxy that packs two update-service requests into parcels and sends them to a
 * remote object as one-way transactions. Both methods write the same fields in the same order and
 * differ only in transaction code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.appupdate.internal.zzf;
import com.google.android.play.core.appupdate.internal.zzh;

public final class AppUpdateServiceProxy
implements zzf,
IInterface {
    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void zzc(String packageName, Bundle bundle, zzh callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(packageName);
        int marker = ParcelCodec.flag;
        // The 1 marks the bundle as present ahead of its contents. bundle must be non-null, and
        // the receiver reads these fields in exactly this order.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder)callback);
        try {
            // Code 3 selects this request. Flag 1 is one-way, so no reply parcel is passed and the
            // call doesn't wait. The finally recycles the parcel even if transact throws.
            this.remote.transact(3, parcel, null, 1);
            return;
        }
        finally {
            parcel.recycle();
        }
    }

    @Override
    public final void zzd(String packageName, Bundle bundle, zzh callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(packageName);
        int marker = ParcelCodec.flag;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder)callback);
        try {
            // Same layout as zzc, sent under code 2.
            this.remote.transact(2, parcel, null, 1);
            return;
        }
        finally {
            parcel.recycle();
        }
    }
}
