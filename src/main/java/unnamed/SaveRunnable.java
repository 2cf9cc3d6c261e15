package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.zaldezo.photosweet.editor.puzzle.PuzzleView;
import com.zaldezo.photosweet.editor.ui.PuzzleActivity;


/**
 * Saves the collage: the framed collage with its stickers, at its size on screen, as a PNG in the
 * saved folder, indexed by the media scanner. The piece that was selected before saving is
 * selected again; then the saved dialog shows, or on failure only the loader is hidden.
 */
public final class SaveRunnable implements Runnable {
    public final PuzzleActivity activity;
    public final int selectedIndex;

    public SaveRunnable(PuzzleActivity activity, int selectedIndex) {
        this.activity = activity;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final void run() {
        String path = null;
        try {
            Bitmap result = ViewTransitions.capture(activity.binding.wrapPuzzleView);
            path = FileUtils.saveToPhotos(activity, result);
        } catch (Throwable saveError) {
            path = null;
        }
        final String savedPath = path;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setVisibility(activity.binding.dotLoader, View.GONE);
                PuzzleView puzzleView = activity.binding.puzzleView;
                if (selectedIndex >= 0 && selectedIndex < puzzleView.getPuzzlePieces().size()) {
                    puzzleView.handlingPiece = puzzleView.getPuzzlePieces().get(selectedIndex);
                    puzzleView.invalidate();
                }
                if (savedPath != null) {
                    activity.showSavedSuccessDialog(savedPath);
                }
            }
        });
    }
}
