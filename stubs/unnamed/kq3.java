/* Stand-in for Firebase Crashlytics' task utilities under their R8 name: the shared executor (a). */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class kq3 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
