/*
 * Queries the device's external audio collection through a loader and hands the resulting cursor
 * to a background thread. loadRecent registers an AudioLoader under loader id 16 and then records
 * that id. The loader manager calls buildQuery to obtain the query and later onCursorLoaded with
 * its result. A null result tears the loader down; any other cursor is stored and a new worker
 * thread is started for it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;

public final class AudioPickerSource extends MediaStoreScanner {
    public AudioPickerSource(Context context, LoaderManager loaderManager) {
        super(context, loaderManager);
    }

    protected AudioPickerSource() {
        super(null, null);
    }

    /**
     * Columns read from each audio row; the query returns only these.
     */
    public static final String[] audioProjection = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DURATION
    };

    public final class AudioLoader extends MediaStoreScanner.ReplyHolder {
        public AudioLoader(String groupName, ViewFinder callback) {
            super(groupName, callback);
        }

        @Override
        public final void onCursorLoaded(Object cursor) {
            Cursor data = (Cursor) cursor;
            // A null cursor destroys the loader whose id loadRecent stored in loaderId.
            if (data == null) AudioPickerSource.this.loaderManager.destroyLoader(AudioPickerSource.this.loaderId);
            else {
                this.cursor = data;
                new Thread(new DispatchRunnable(this, 4), "thread-audio-loader")
                        .start();
            }
        }

        @NonNull
        @Override
        public final MediaCursorLoader buildQuery() {
            MediaCursorLoader loader = new MediaCursorLoader(AudioPickerSource.this.context);
            loader.projection = audioProjection;
            loader.uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // Rows with a duration of zero or less are left out, and the newest additions come
            // first.
            loader.selection = MediaStore.Audio.Media.DURATION + " > 0 ";
            loader.sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC";
            return loader;
        }
    }

    @Override
    public final void loadRecent(int requestCode, ViewFinder callback) {
        loaderManager.initLoader(16, null, new AudioLoader(context.getString(StringRes.mp_recently), callback));
        loaderId = 16;
    }
}
