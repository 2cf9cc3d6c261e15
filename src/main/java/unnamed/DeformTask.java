package unnamed;

import com.zaldezo.photosweet.editor.featurefoto.splash.SplashView;

/**
 * R8-merged Runnable: each kind is the body of one posted lambda; callers pick the body by kind.
 */
public final class DeformTask implements Runnable {

    public final Object target;
    public final Object arg;
    public final Object arg2;
    public final int kind;

    public DeformTask(Object target, Object arg, Object arg2, int kind) {
        this.target = target;
        this.arg = arg;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                // BeautyFragment intensity bar: the deform of the current tab at that strength
                BeautyFragment fragment = (BeautyFragment) target;
                int degrees = (Integer) arg;
                RenderMetrics.Viewport viewport = (RenderMetrics.Viewport) arg2;
                if (fragment.currentTab == 1) {
                    fragment.seekBarListener.applyBloatOrWrinkle(degrees, viewport);
                } else if (fragment.currentTab == 3) {
                    fragment.seekBarListener.applyJitterDeform(degrees, viewport);
                } else if (fragment.currentTab == 4) {
                    fragment.seekBarListener.applyStretchDeform(degrees, viewport);
                }
                return;
            }
            case 3: {
                // SplashView laid out: place the chosen shape
                SplashView view = (SplashView) target;
                view.setStickerPosition((SplashMask) arg, (Integer) arg2);
                view.invalidate();
                return;
            }
            default:
                break;
        }
    }
}
