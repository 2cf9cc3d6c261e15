package unnamed;

import android.view.View;

import com.zaldezo.photosweet.editor.ui.PhotoEditorActivity;

/**
 * Runs on the main thread after a banner failed to load. Kind 1: the photo editor hides its empty
 * banner frame, so the tool bar sits at the bottom.
 */
public final class AdErrorTask implements Runnable {
    public final Object target;
    public final int kind;

    public AdErrorTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                PhotoEditorActivity activity = (PhotoEditorActivity) target;
                activity.binding.adView.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }
}
