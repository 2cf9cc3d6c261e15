/* Stand-in for an internal of Glide (ThumbFetcher's image factory and image thumbnail query, private there), written from its callers; it hands on to ThumbFetcher.buildImageFetcher. */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

/** Builds the fetcher of a MediaStore image's thumbnail. */
public final class ThumbnailFetcher {
    public static ThumbFetcher create(Context context, Uri uri, ImageQuery query) {
        return ThumbFetcher.buildImageFetcher(context, uri);
    }

    /** The lookup of an image's thumbnail path; Glide's own image query does it. */
    public static final class ImageQuery {
        public static final String[] PROJECTION = {MediaStore.Images.Thumbnails.DATA};

        public ImageQuery(ContentResolver resolver) {
        }
    }
}
