package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * Serves MediaStore URIs that have no "video" path segment.
 */
public final class ThumbnailLoader implements DataModelLoader {

    public final Context appContext;

    public ThumbnailLoader(Context context) {
        // Keeps the application context, so no Activity is retained by the loader.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        // A model that is not a Uri throws ClassCastException.
        Uri uri = (Uri) model;
        return AdUtils.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public final DataModelLoader.LoadRequest buildLoadData(@NonNull Object model, int width, int height, @NonNull LoadOptions options) {
        Uri uri = (Uri) model;
        // Either dimension equal to Integer.MIN_VALUE, a width over 512 or a height over 384
        // returns null. So 512×384 is served, but 513×100 is not.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE
                && width <= 512
                && height <= 384) {
            Object projection = ThumbnailFetcher.ImageQuery.PROJECTION;
            return new DataModelLoader.LoadRequest<>(new ModelKey(uri),
                    ThumbnailFetcher.create(appContext, uri,
                            new ThumbnailFetcher.ImageQuery(appContext.getContentResolver())));
        }
        return null;
    }

    public static final class ThumbnailLoaderFactory implements DataModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public ThumbnailLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public final DataModelLoader<Uri, InputStream> build(@NonNull MultiLoaderFactory multiFactory) {
            // Builds a new loader each time, so teardown has nothing to release.
            return new ThumbnailLoader(this.context);
        }

        @Override
        public final void teardown() {
            // do nothing.
        }
    }
}
