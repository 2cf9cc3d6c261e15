/*
 * Queries one MediaStore collection through the loader manager: loadRecent starts a
 * CollectionLoader grouped under the mp_recently string, buildQuery makes a cursor loader over the
 * subclass's collection and projection sorted by date added descending, and onCursorLoaded hands a
 * non-null cursor to a new worker thread named threadName.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;

/** Scans one MediaStore collection, newest first, into folders by bucket. */
public abstract class CollectionPickerSource extends MediaStoreScanner {

    public final String[] projection;
    public final Uri collection;
    public final String threadName;

    public CollectionPickerSource(Context context, LoaderManager loaderManager, String[] projection, Uri collection, String threadName) {
        super(context, loaderManager);
        this.projection = projection;
        this.collection = collection;
        this.threadName = threadName;
    }

    public final class CollectionLoader extends MediaStoreScanner.ReplyHolder {
        public CollectionLoader(String groupName, ViewFinder callback) {
            super(groupName, callback);
        }

        @Override
        public final void onCursorLoaded(Object cursor) {
            Cursor data = (Cursor) cursor;
            // A null cursor ends the query by destroying the loader under the stored id.
            if (data == null) {
                loaderManager.destroyLoader(loaderId);
            } else {
                this.cursor = data;
                // Rows are walked on a worker thread, in batches of 100.
                new Thread(new TaskRunnable(this, 1), threadName).start();
            }
        }

        @NonNull
        @Override
        public final MediaCursorLoader buildQuery() {
            MediaCursorLoader loader = new MediaCursorLoader(context);
            loader.projection = projection;
            loader.uri = collection;
            loader.sortOrder = MediaStore.MediaColumns.DATE_ADDED + " DESC";
            return loader;
        }
    }

    @Override
    public final void loadRecent(int requestCode, ViewFinder callback) {
        loaderManager.initLoader(requestCode, null, new CollectionLoader(context.getString(StringRes.mp_recently), callback));
        // The request code doubles as the loader id that onCursorLoaded destroys on a null cursor.
        loaderId = requestCode;
    }
}
