/*
 * One shared instance runs filter work on a single background thread, so loads run one at a time
 * in submit order. Results come back through a main-looper handler. loadFilters shrinks the
 * owner's bitmap to a 150 by 150 thumbnail, builds the filter items from it, and posts them with
 * the holder as SwitchRunnable kind 9.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the filter list with thumbnails of the screen's image in the background and hands it
 * back on the main thread.
 */
public final class FilterManager {
    public static final FilterManager INSTANCE = new FilterManager();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static FilterManager getInstance() {
        return INSTANCE;
    }

    public final void loadFilters(final PresenterHolder holder) {
        // The bitmap is read on the calling thread before the job is queued, so a later change to
        // owner.bitmap does not affect this load.
        final Bitmap bitmap = holder.owner.bitmap;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<BlurUtils.FilterItem> filters = BlurUtils.createFilterThumbnails(ThumbnailUtils.extractThumbnail(bitmap, 150, 150));
                mainHandler.post(new SwitchRunnable(9, holder, filters));
            }
        });
    }
}
