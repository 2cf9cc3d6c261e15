/* Stand-in for FirebaseApp as Firebase Installations uses it (its context field and deleted check,
   private in the published library). */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppInstance {
    public final Context applicationContext;
    private final AtomicBoolean deleted = new AtomicBoolean();

    public AppInstance(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public void ensureNotDeleted() {
        if (deleted.get())
            throw new IllegalStateException("FirebaseApp was deleted");
    }
}
