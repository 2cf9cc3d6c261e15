package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;

/** Scans the MediaStore video collection, newest first, into folders by bucket. */
public final class VideoPickerSource extends MediaStoreScanner {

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
        super(context, loaderManager);
    }

    public final class VideoLoader extends MediaStoreScanner.ReplyHolder {
        public VideoLoader(String groupName, ViewFinder callback) {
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
                new Thread(new TaskRunnable(this, 1), "thread-video-loader").start();
            }
        }

        @NonNull
        @Override
        public final MediaCursorLoader buildQuery() {
            MediaCursorLoader loader = new MediaCursorLoader(context);
            loader.projection = videoProjection;
            loader.uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            loader.sortOrder = MediaStore.Video.Media.DATE_ADDED + " DESC";
            return loader;
        }
    }

    @Override
    public final void loadRecent(int requestCode, ViewFinder callback) {
        loaderManager.initLoader(requestCode, null, new VideoLoader(context.getString(StringRes.mp_recently), callback));
        loaderId = requestCode;
    }
}
