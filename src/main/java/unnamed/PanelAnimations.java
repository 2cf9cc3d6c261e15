package unnamed;

import android.view.View;

/**
 * Slides the editor's panels and tool list in from the bottom and out again.
 */
public final class PanelAnimations {
    public static final long DURATION = 200L;

    public static void show(View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        view.setTranslationY(view.getHeight());
        view.animate().translationY(0f).setDuration(DURATION).start();
    }

    /**
     * Slides the view down and hides it, then runs endAction when there is one.
     */
    public static void hide(final View view, final Runnable endAction) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.animate().translationY(view.getHeight()).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                view.setTranslationY(0f);
                if (endAction != null) {
                    endAction.run();
                }
            }
        }).start();
    }
}
