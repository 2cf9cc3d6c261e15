/*
 * Sets up the shared collection picker to scan the external MediaStore video collection. It reads
 * the columns in videoProjection and passes the superclass a loader name.
 */
package unnamed;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;

/** Scans the MediaStore video collection, newest first, into folders by bucket. */
public final class VideoPickerSource extends CollectionPickerSource {

    /**
     * The seven columns are id, file path, date added, size, bucket id and bucket name, plus the
     * video-only duration.
     */
    public static final String[] videoProjection = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DURATION
    };

    public VideoPickerSource(Context context, LoaderManager loaderManager) {
        // The superclass does the scanning; this constructor supplies only the video collection's
        // values.
        super(context, loaderManager, videoProjection, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "thread-video-loader");
    }
}
