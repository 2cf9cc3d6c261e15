/*
 * Supplies the image-specific query inputs to the shared collection scanner: which columns to read
 * and which MediaStore collection to read them from.
 */
package unnamed;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;

/** Scans the MediaStore image collection, newest first, into folders by bucket. */
public final class ImagePickerSource extends CollectionPickerSource {

    /**
     * Public and static, so every instance hands the same column list to the base class.
     */
    public static final String[] imageProjection = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    };

    public ImagePickerSource(Context context, LoaderManager loaderManager) {
        super(context, loaderManager, imageProjection, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "thread-image-loader");
    }
}
