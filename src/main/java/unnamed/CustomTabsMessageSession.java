/*
 * Sends text messages to a Custom Tabs service on behalf of one callback session, attaching the
 * session id extra when one is set.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CustomTabsMessageSession {
    public final Object lock = new Object();
    public final ICustomTabsService service;
    public final ICustomTabsCallback callback;
    public final ComponentName componentName;
    @Nullable
    public final PendingIntent sessionId;

    public CustomTabsMessageSession(ICustomTabsService service, ICustomTabsCallback callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
        this.sessionId = null;
    }

    public final void postMessage(@NonNull String message) {
        Bundle extras = new Bundle();
        PendingIntent pendingIntent = this.sessionId;
        if (pendingIntent != null) {
            // The extra is added only when sessionId is non-null. Otherwise the bundle goes out
            // empty.
            extras.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
        }
        // The lock makes concurrent postMessage calls reach the service one at a time.
        synchronized (this.lock) {
            try {
                this.service.postMessage(this.callback, message, extras);
                return;
            }
            catch (RemoteException remoteException) {
                return;
            }
        }
    }
}
