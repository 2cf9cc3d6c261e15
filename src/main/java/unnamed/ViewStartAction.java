package unnamed;

import android.view.View;

/**
 * Start action of a star's pop-in animation: the star is shown as it starts to grow. The dialogs
 * pass kind 0 (dialog 1) and 1 (dialog 2); both do the same.
 */
public final class ViewStartAction implements Runnable {
    public final int kind;
    public final View view;

    public ViewStartAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        view.setVisibility(View.VISIBLE);
    }
}
