package unnamed;

import com.zaldezo.photosweet.editor.ui.PuzzleActivity;

/**
 * The collage screen, as TaskRunnable 27 receives it to hide its loader.
 */
public final class PuzzleActivityHolder {
    public final PuzzleActivity activity;

    public PuzzleActivityHolder(PuzzleActivity activity) {
        this.activity = activity;
    }
}
