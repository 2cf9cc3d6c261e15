package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskRunnable implements Runnable {
    public final FirebaseMessaging messaging;

    public final TaskCompletionSource source;

    public final int kind;

    public MessagingTaskRunnable(FirebaseMessaging messaging, TaskCompletionSource source, int kind) {
        this.kind = kind;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public final void run() {
        int i = this.kind;
        TaskCompletionSource taskCompletionSource = this.source;
        FirebaseMessaging firebaseMessaging = this.messaging;
        // Kind 0 calls k and any other value calls e, both with the messaging instance and the
        // completion source.
        switch (i) {
            case 0:
                FirebaseMessaging.k(firebaseMessaging, taskCompletionSource);
                break;
            default:
                FirebaseMessaging.e(firebaseMessaging, taskCompletionSource);
                break;
        }
    }
}
