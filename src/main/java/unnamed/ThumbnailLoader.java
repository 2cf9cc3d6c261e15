/*
 * Glide model loader for small MediaStore image thumbnails: handles filters the Uri, buildLoadData
 * accepts only small target sizes, and ThumbnailLoaderFactory creates a new loader from its stored
 * Context on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public final class ThumbnailLoader implements ModelLoader {

    public final Context appContext;

    public ThumbnailLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        // Models must be Uri, or the cast throws ClassCastException; a MediaStore URI with a video
        // path segment is refused.
        Uri uri = (Uri) model;
        return AdUtils.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) model;
        // Integer.MIN_VALUE is Glide's original-size marker, so such requests are refused.
        // Example: 300 by 200 gets a thumbnail fetcher, while 600 by 200 or 512 by 400 returns
        // null and Glide tries other loaders.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE
                && width <= 512
                && height <= 384) {
            Object projection = ThumbnailFetcher.ImageQuery.PROJECTION;
            return new ModelLoader.LoadData<>(new ObjectKey(uri),
                    ThumbnailFetcher.create(appContext, uri,
                            new ThumbnailFetcher.ImageQuery(appContext.getContentResolver())));
        }
        return null;
    }

    public static final class ThumbnailLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public ThumbnailLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public final ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ThumbnailLoader(this.context);
        }

        @Override
        public final void teardown() {
            // do nothing.
        }
    }
}
