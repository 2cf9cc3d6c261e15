/*
 * Keeps only the application context, so holding this object does not keep an activity alive.
 */
package unnamed;

import android.content.Context;

/** Stores through the application context. */
public final class ContextStoreDelegate {

    public final Context context;

    public ContextStoreDelegate(Context context) {
        this.context = context.getApplicationContext();
    }
}
