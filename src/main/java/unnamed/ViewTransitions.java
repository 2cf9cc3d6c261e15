package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows and hides the collage editor's panels with the parent's default transition, and captures
 * a view as a bitmap.
 */
public final class ViewTransitions {

    public static void show(View view) {
        beginTransition(view);
        view.setVisibility(View.VISIBLE);
    }

    /** Hides the view; a null view is skipped. endAction, when given, runs once it is hidden. */
    public static void hide(View view, Runnable endAction) {
        if (view != null) {
            beginTransition(view);
            view.setVisibility(View.GONE);
        }
        if (endAction != null) {
            endAction.run();
        }
    }

    /** The view as it is drawn now, at its own size. */
    public static Bitmap capture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void beginTransition(View view) {
        if (view.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) view.getParent());
        }
    }
}
