package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * File helpers.
 */
public final class FileUtils {

    /**
     * The folder at the given path under the shared storage root, made if missing; an empty path
     * gives the root itself.
     */
    public static File getDirectory(Context context, String path) {
        File root = Environment.getExternalStorageDirectory();
        File dir = path == null || path.isEmpty() ? root : new File(root, path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
