/*
 * Wraps a view so callers can redraw it through the static refresh method.
 */
package unnamed;

import android.view.View;

/** Keeps a view to redraw. */
public final class ViewHelper {

    public final View view;

    public ViewHelper(View view) {
        this.view = view;
    }

    public static void refresh(ViewHelper helper) {
        helper.view.invalidate();
    }
}
