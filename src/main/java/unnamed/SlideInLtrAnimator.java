/*
 * Slides each added item in from off the left edge, animating its translation back to 0 and
 * reporting the add finished at the end.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator that slides a new ad in from the left edge.
 */
public final class SlideInLtrAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateAdd(@NonNull final RecyclerView.ViewHolder holder) {
        final android.view.View view = holder.itemView;
        view.setTranslationX(-view.getRootView().getWidth());
        view.animate().translationX(0).setDuration(getAddDuration()).withEndAction(new Runnable() {
            @Override
            public void run() {
                dispatchAddFinished(holder);
            }
        }).start();
        // False tells RecyclerView that no runPendingAnimations call is needed, because the
        // animation has already been started.
        return false;
    }
}
