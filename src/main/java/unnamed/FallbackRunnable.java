package unnamed;

import android.view.View;

import com.zaldezo.photosweet.editor.ui.PuzzleActivity;

/**
 * What runs when a collage background job fails, by kind. Kind 4: the blur of a photo failed,
 * so the loader is hidden and the background stays as it was.
 */
public final class FallbackRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public FallbackRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                PuzzleActivity activity = ((PuzzleActivity.BackgroundLoader) target).owner;
                activity.setVisibility(activity.binding.dotLoader, View.GONE);
                return;
            }
            default:
                break;
        }
    }
}
