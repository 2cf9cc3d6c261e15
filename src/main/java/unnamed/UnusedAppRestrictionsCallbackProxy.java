/*
 * Client proxy that forwards a permission-revocation result to a remote callback as a one-way
 * binder transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

public final class UnusedAppRestrictionsCallbackProxy
implements IUnusedAppRestrictionsBackportCallback {
    public final IBinder remote;

    public UnusedAppRestrictionsCallbackProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public final IBinder asBinder() {
        return this.remote;
    }

    public final void onIsPermissionRevocationEnabledForAppResult(boolean success, boolean isEnabled) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(IUnusedAppRestrictionsBackportCallback.DESCRIPTOR);
            // Each boolean is sent as an int, 1 for true and 0 for false, in the order the
            // receiver reads them.
            parcel.writeInt(success ? 1 : 0);
            parcel.writeInt(isEnabled ? 1 : 0);
            // Code 1 selects this callback, and FLAG_ONEWAY means no reply parcel and no wait. The
            // finally recycles the parcel even if transact throws.
            this.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            return;
        }
        finally {
            parcel.recycle();
        }
    }
}
