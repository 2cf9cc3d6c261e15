/* Stand-in for an internal of the IAB OM SDK (com.iab.omid): a registered view, written from its callers. */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public class ItemHolder {
    public WeakReference<View> ref;
}
