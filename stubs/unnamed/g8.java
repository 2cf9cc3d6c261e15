/* Stand-in for Firebase Crashlytics' analytics deferred proxy under its R8 name: breadcrumbs queued (d) until the
   analytics connector arrives, then the installed handler (c) and event logger (b). */
package unnamed;

import java.util.ArrayList;

public final class g8 {
    public final ArrayList<bo> d = new ArrayList<>();
    public ao c;
    public dn b;
}
