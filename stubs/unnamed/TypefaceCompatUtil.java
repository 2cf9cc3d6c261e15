/* Stand-in for an internal of AndroidX core (TypefaceCompatUtil), written from its callers. */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

/** Maps a font file into memory. */
public final class TypefaceCompatUtil {

    public static MappedByteBuffer mmap(Context context, Uri uri) {
        return (MappedByteBuffer) androidx.core.graphics.TypefaceCompatUtil.mmap(context, null, uri);
    }
}
