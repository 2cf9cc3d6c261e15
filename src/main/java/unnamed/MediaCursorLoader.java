package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.loader.content.AsyncTaskLoader;

/**
 * Queries uri through the ContentResolver with the projection, selection and order set on it.
 * Keeps the last cursor and closes it once it is replaced or the loader is reset.
 */
public class MediaCursorLoader extends AsyncTaskLoader<Cursor> {
    public Uri uri;
    public String[] projection;
    public String selection;
    public String[] selectionArgs;
    public String sortOrder;
    public Cursor result;

    public MediaCursorLoader(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(Cursor data) {
        if (isReset()) {
            if (data != null) {
                data.close();
            }
            return;
        }
        Cursor old = result;
        result = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
        if (old != null && old != data && !old.isClosed()) {
            old.close();
        }
    }

    @Override
    protected void onStartLoading() {
        // A kept cursor is not handed out again on restart: each delivery is scanned and its files
        // added to the picker's list, so a second one would list every file twice.
        if (result == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        if (result != null && !result.isClosed()) {
            result.close();
        }
        result = null;
    }

    @Override
    public Cursor loadInBackground() {
        return getContext().getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
