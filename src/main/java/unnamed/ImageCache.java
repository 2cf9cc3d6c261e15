package unnamed;

import android.content.Context;

/**
 * Whether an in-house ad's image is already in the ad file cache.
 */
public final class ImageCache {
    public static boolean isCached(Context context, String url) {
        return AdFileCache.isCached(context, url);
    }
}
