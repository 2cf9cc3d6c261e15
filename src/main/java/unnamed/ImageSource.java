package unnamed;

import android.content.ContentUris;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide model for an audio file's cover art (see MediaGlideModule): the MediaStore id and the
 * file path. It is also the cache key of the art.
 */
public final class ImageSource implements Key {
    public final long id;
    public final String path;

    /** An audio item's uri: its MediaStore id, with the file's path as the "path" parameter. */
    public ImageSource(Uri uri) {
        this.id = ContentUris.parseId(uri);
        this.path = uri.getQueryParameter("path");
    }

    public ImageSource(String path) {
        this.id = -1;
        this.path = path;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((id + ":" + path).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageSource)) {
            return false;
        }
        ImageSource other = (ImageSource) o;
        return id == other.id && (path == null ? other.path == null : path.equals(other.path));
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(id) + (path == null ? 0 : path.hashCode());
    }
}
