package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * The mosaic tool's switch to another mosaic (worker thread): the photo as it now stands becomes
 * the tool's base image, then SwitchRunnable 6 shows it with the new mosaic item; on failure
 * CompletionRunnable 20 only hides the progress.
 */
public final class PuzzleState implements Runnable {
    public final BitmapLoader loader;
    public final int position;
    public final Bitmap bitmap;
    public final MosaicItem item;

    public PuzzleState(BitmapLoader loader, int position, Bitmap bitmap, MosaicItem item) {
        this.loader = loader;
        this.position = position;
        this.bitmap = bitmap;
        this.item = item;
    }

    @Override
    public final void run() {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            loader.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            handler.post(new SwitchRunnable(6, this, item));
        } catch (Throwable t) {
            handler.post(new CompletionRunnable(this, 20));
        }
    }
}
