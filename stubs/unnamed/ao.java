/* Stand-in for Firebase Crashlytics' breadcrumb handler under its R8 name: it keeps the breadcrumbs handed to it. */
package unnamed;

import java.util.ArrayList;

public final class ao {
    public final ArrayList<bo> breadcrumbs = new ArrayList<>();

    public final void e(bo breadcrumb) {
        breadcrumbs.add(breadcrumb);
    }
}
