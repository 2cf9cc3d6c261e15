/* Stand-in for Firebase Crashlytics' report with its session id under its R8 name: the session id (c) and the
   report file (b). */
package unnamed;

import java.io.File;

public final class c50 {
    public final String sessionId;
    public final File file;

    public c50(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }

    public final File b() {
        return file;
    }

    public final String c() {
        return sessionId;
    }
}
