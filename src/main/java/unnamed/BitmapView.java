/*
 * A tool dialog with a one-view binding that ignores clicks; refresh redraws its view.
 */
package unnamed;

import android.view.View;

/** A tool dialog with a busy indicator, redrawn on refresh. */
public class BitmapView extends BaseDialogFragment {

    public static final class Binding {
        public final View indicator;

        public Binding(View indicator) {
            this.indicator = indicator;
        }
    }

    public Binding binding;

    @Override
    public void onClick(View view) {
    }

    public void refresh() {
        View root = getView();
        // Null before onCreateView or after the view is destroyed; refresh then does nothing.
        if (root != null) {
            root.invalidate();
        }
    }
}
