/*
 * Runs one of two jobs for a PuzzleFilterFragment, chosen by mode. Mode 0 asks the fragment's
 * listener for the source bitmap, builds filter previews from it and posts them back through
 * runOnUiThread. Any other mode reports a filter result of true to the fragment.
 */
package unnamed;

import android.graphics.Bitmap;

import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleFilterFragment;

import java.util.ArrayList;

public final class PuzzleFilterTask implements Runnable {

    public final int mode;
    public final PuzzleFilterFragment fragment;

    public PuzzleFilterTask(PuzzleFilterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        PuzzleFilterFragment fragment = this.fragment;

        switch (mode) {
            case 0: {
                int defaultIndex = PuzzleFilterFragment.DEFAULT_INDEX;

                try {
                    Bitmap bitmap = null;
                    FilterSourceListener listener = fragment.listener;
                    // With no listener, or when the listener returns no bitmap, a TaskRunnable2
                    // with code 3 is posted instead of previews.
                    if (listener != null) {
                        bitmap = listener.getSourceBitmap(fragment);
                    }

                    if (bitmap != null) {
                        ArrayList previews = BlurUtils.createFilterPreviews(bitmap);
                        fragment.runOnUiThread(new SwitchRunnable(
                                10,
                                fragment,
                                previews));
                    } else {
                        fragment.runOnUiThread(new TaskRunnable2(fragment, 3));
                    }
                } catch (Throwable e) {
                    fragment.runOnUiThread(
                            new PuzzleFilterTask(
                                    fragment,
                                    1));
                }

                return;
            }

            default: {
                int defaultIndex = PuzzleFilterFragment.DEFAULT_INDEX;
                fragment.notifyFilterResult(true);
                return;
            }
        }
    }
}
