/* Stand-in for Firebase Crashlytics' native component deferred proxy under its R8 name: the component once available. */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class u40 {
    public final AtomicReference<t40> b = new AtomicReference<>(null);
}
