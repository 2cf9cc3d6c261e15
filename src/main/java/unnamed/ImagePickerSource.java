package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;

/** Scans the MediaStore image collection, newest first, into folders by bucket. */
public final class ImagePickerSource extends MediaStoreScanner {

    public static final String[] imageProjection = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    };

    public ImagePickerSource(Context context, LoaderManager loaderManager) {
        super(context, loaderManager);
    }

    public final class ImageLoader extends MediaStoreScanner.ReplyHolder {
        public ImageLoader(String groupName, ViewFinder callback) {
            super(groupName, callback);
        }

        @Override
        public final void onCursorLoaded(Object cursor) {
            Cursor data = (Cursor) cursor;
            if (data == null) {
                loaderManager.destroyLoader(loaderId);
            } else {
                this.cursor = data;
                // Rows are walked on a worker thread, in batches of 100.
                new Thread(new TaskRunnable(this, 1), "thread-image-loader").start();
            }
        }

        @NonNull
        @Override
        public final MediaCursorLoader buildQuery() {
            MediaCursorLoader loader = new MediaCursorLoader(context);
            loader.projection = imageProjection;
            loader.uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            loader.sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";
            return loader;
        }
    }

    @Override
    public final void loadRecent(int requestCode, ViewFinder callback) {
        loaderManager.initLoader(requestCode, null, new ImageLoader(context.getString(StringRes.mp_recently), callback));
        loaderId = requestCode;
    }
}
