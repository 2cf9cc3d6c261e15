package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the in-house ads' downloaded files live: one file per URL in the app's cache folder.
 */
public final class AdFileCache {
    public static File getFile(Context context, String url) {
        File dir = new File(context.getCacheDir(), "mad");
        return new File(dir, ObjectUtils.hash(String.valueOf(url)));
    }

    public static boolean isCached(Context context, String url) {
        return url != null && getFile(context, url).exists();
    }
}
