/*
 * A store backed by a ContextStoreDelegate built from the given Context.
 */
package unnamed;

import android.content.Context;

public final class ContextStore extends StoreBase {
    public ContextStore(Context context) {
        super(new ContextStoreDelegate(context));
    }
}
