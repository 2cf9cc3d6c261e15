package unnamed;

import android.view.View;

/**
 * R8-merged Runnable: (target, kind); the kind picks the posted body.
 */
public final class FragmentTask implements Runnable {
    public final Object target;
    public final int kind;

    public FragmentTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 23: {
                // BrushFragment done: the composed bitmap (TaskRunnable 10) goes back to the host
                BrushFragment fragment = (BrushFragment) target;
                fragment.fragmentListener.onBitmapChanged(fragment.processedBitmap);
                fragment.setLoaderVisibility(View.GONE);
                fragment.dismissAllowingStateLoss();
                return;
            }
            default:
                break;
        }
    }
}
