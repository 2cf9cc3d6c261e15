package androidx.appcompat.mediapicker.activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * The device's MediaStore for tests: Robolectric has no media provider, so this one answers the
 * "media" authority from an in-memory SQLite table per collection (images, video, audio). Tests
 * insert their rows through the ContentResolver like any app would.
 */
public class TestMediaStore extends ContentProvider {
    private static final String COLUMNS = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, "
            + "title TEXT, mime_type TEXT, date_added INTEGER, date_modified INTEGER, datetaken INTEGER, "
            + "_size INTEGER, bucket_id TEXT, bucket_display_name TEXT, duration INTEGER, width INTEGER, "
            + "height INTEGER, orientation INTEGER, album_id INTEGER, album TEXT, artist TEXT)";
    private SQLiteDatabase db;

    /** Registers the provider under the "media" authority. */
    public static void install() {
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Writes a file of some bytes at dir/name and inserts its row (bucket = its folder); returns the path. */
    public static String insert(Context context, Uri collection, File dir, String name, long dateAdded, long duration) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("_display_name", name);
        values.put("date_added", dateAdded);
        values.put("_size", file.length());
        values.put("bucket_id", String.valueOf(dir.getPath().hashCode()));
        values.put("bucket_display_name", dir.getName());
        values.put("duration", duration);
        context.getContentResolver().insert(collection, values);
        return file.getPath();
    }

    /** The scans run on loader and worker threads; waits until the list holds count rows. */
    public static void waitForItems(RecyclerView list, int count) throws Exception {
        waitUntil(() -> list.getAdapter().getItemCount() >= count);
        Assert.assertEquals(count, list.getAdapter().getItemCount());
        idle();
    }

    /** Runs the main looper until done holds, for up to 4 s. */
    public static void waitUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** Lets background loads finish for a while (400 ms). */
    public static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : new String[] {"images", "video", "audio"}) {
            db.execSQL("CREATE TABLE " + table + " " + COLUMNS);
        }
        return true;
    }

    /** content://media/external/images/media -> images. */
    private static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
