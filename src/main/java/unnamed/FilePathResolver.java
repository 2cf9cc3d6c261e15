/*
 * Returns null for a null uri and the uri's own path for the file scheme. Otherwise it returns the
 * _data column of the first row of a content query. An exception, an empty or null cursor, or a
 * missing column also yields null.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** Turns a picked uri into a file path: file uris directly, content uris through their _data column. */
public final class FilePathResolver {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index > -1 ? cursor.getString(index) : null;
            }
        } catch (Throwable ignored) {
        } finally {
            // The cursor is closed in finally, so it is freed even when the method returns from
            // inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
