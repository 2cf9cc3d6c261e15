/*
 * Runs the pattern loader on the calling thread, then marks the fragment as loaded.
 */
package unnamed;

import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleBackgroundFragment;

/**
 * Loads the background panel's pattern list once, off the UI thread.
 */
public final class BackgroundLoadTask implements Runnable {
    public final PuzzleBackgroundFragment fragment;

    public BackgroundLoadTask(PuzzleBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        new IndicatorLoader(new IndicatorPresenter(fragment)).run();
        // Both flags change under the fragment's monitor, so code that reads them under the same
        // lock sees them change together.
        synchronized (fragment) {
            fragment.isLoading = false;
            fragment.isLoaded = true;
        }
    }
}
