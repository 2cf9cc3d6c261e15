/* Stand-in for Firebase Crashlytics' blocking analytics event logger under its R8 name: a logger and the time unit of
   its wait. */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class dn {
    public final v40 logger;
    public final TimeUnit unit;

    public dn(v40 logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
