/*
 * Defers a static FirebaseMessaging call on the given instance and TaskCompletionSource until the
 * Runnable runs: kind 0 calls k, and every other kind calls e.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskRunnable implements Runnable {
    public final FirebaseMessaging messaging;

    public final TaskCompletionSource source;

    /**
     * Set once at construction, so an instance always makes the same call.
     */
    public final int kind;

    public MessagingTaskRunnable(FirebaseMessaging messaging, TaskCompletionSource source, int kind) {
        this.kind = kind;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseMessaging.k(this.messaging, this.source);
                break;
            default:
                FirebaseMessaging.e(this.messaging, this.source);
                break;
        }
    }
}
