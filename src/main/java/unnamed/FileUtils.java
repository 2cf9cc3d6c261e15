package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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

    /** Writes the bitmap as a new PNG in the saved-photos folder, tells the media scanner, and gives its path. */
    public static String saveToPhotos(Context context, Bitmap bitmap) throws IOException {
        File file = new File(getDirectory(context, StoragePaths.SAVED_DIR), "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String path = file.getAbsolutePath();
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/png"}, null);
        return path;
    }
}
