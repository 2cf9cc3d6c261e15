package unnamed;

import android.view.View;

/**
 * R8-merged Runnable: (target, kind); the kind picks the posted body.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 29:
                // SplashEditorFragment: the blur preview failed, hide the loader
                ((SplashEditorFragment) target).updateLoadingVisibility(View.GONE);
                return;
            default:
                break;
        }
    }
}
