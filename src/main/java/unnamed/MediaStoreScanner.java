package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Scans one MediaStore collection through a loader. Each source (image, video, audio) gives a
 * ReplyHolder that builds the query and walks the cursor on a worker thread; results reach the
 * ViewFinder callback on the main thread.
 */
public abstract class MediaStoreScanner {
    public final Context context;
    public final LoaderManager loaderManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Id of the loader started last, destroyed when its cursor comes back empty. */
    public int loaderId;

    public MediaStoreScanner(Context context, LoaderManager loaderManager) {
        this.context = context;
        this.loaderManager = loaderManager;
    }

    /** Starts the scan of every folder; the first folder (all files) is named "Recently". */
    public abstract void loadRecent(int requestCode, ViewFinder callback);

    public abstract class ReplyHolder implements LoaderManager.LoaderCallbacks<Cursor> {
        public final MediaStoreScanner outer = MediaStoreScanner.this;
        /** Name of the folder that holds every file ("_all_"). */
        public final String allAlbumName;
        public final ViewFinder finder;
        public Cursor cursor;
        /** The folders found so far, in the order they were met; "_all_" comes first. */
        public final ArrayList<FolderItem> selection = new ArrayList<>();
        public final HashMap<String, FolderItem> albums = new HashMap<>();

        public ReplyHolder(String allAlbumName, ViewFinder finder) {
            this.allAlbumName = allAlbumName;
            this.finder = finder;
        }

        @NonNull
        public abstract MediaCursorLoader buildQuery();

        /** Called with the loaded cursor, which may be null. */
        public abstract void onCursorLoaded(Object cursor);

        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
            return buildQuery();
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
            onCursorLoaded(data);
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        }

        public int getColumnIndex(String column) {
            return cursor.getColumnIndex(column);
        }

        /** The column's text in the current row, or null without such a column. */
        public String getString(String column) {
            int index = cursor.getColumnIndex(column);
            return index > -1 ? cursor.getString(index) : null;
        }

        /** The column's number in the current row, or 0 without such a column. */
        public long getLong(String column) {
            int index = cursor.getColumnIndex(column);
            return index > -1 ? cursor.getLong(index) : 0L;
        }

        /** Adds the file to the folder with this bucket id, making the folder on first use. */
        public synchronized void addToAlbum(String bucketId, String name, long id, String path, long size, long duration) {
            FolderItem folder = albums.get(bucketId);
            if (folder == null) {
                folder = new FolderItem(bucketId, name);
                albums.put(bucketId, folder);
                selection.add(folder);
            }
            folder.files.add(new AudioItem(id, duration, size, path));
        }

        /** Hands a batch of files, and the folders so far, to the callback on the main thread. */
        public void deliver(ArrayList<AudioItem> items) {
            outer.handler.post(new SwitchRunnable(0, this, items));
        }
    }
}
