/* Stand-in for AndroidX ViewCompat's view-animator map (private in the published library), which R8-merged code reads. */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    /** The animator made for each view. */
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> propertyAnimators = new WeakHashMap<>();
}
