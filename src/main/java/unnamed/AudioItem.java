package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Locale;

/** One media file found by the picker: MediaStore id, duration in ms, size in bytes and path. */
public class AudioItem {
    public final long id;
    public final long duration;
    public final long size;
    public final String path;
    public final String name;
    public final String durationText;
    /** The audio collection's content uri for this id, with the file's path as its "path" parameter. */
    public final Uri uri;

    public AudioItem(long id, String path) {
        this(id, 0L, 0L, path);
    }

    public AudioItem(long id, long duration, long size, String path) {
        this.id = id;
        this.duration = duration;
        this.size = size;
        this.path = path;
        this.name = path == null ? "" : new File(path).getName();
        long seconds = duration / 1000;
        this.durationText = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        this.uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id).buildUpon()
                .appendQueryParameter("path", path).build();
    }
}
