package unnamed;

import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleBackgroundFragment;

/**
 * The collage background panel, as TaskRunnable 23 receives it.
 */
public final class PuzzleHolder {
    public final PuzzleBackgroundFragment fragment;

    public PuzzleHolder(PuzzleBackgroundFragment fragment) {
        this.fragment = fragment;
    }
}
