/*
 * Measures disk usage in bytes, walking directories recursively.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class FileSizeCalculator {
    public final Context context;

    public FileSizeCalculator(Context context) {
        this.context = context;
    }

    public static long getSizeInBytes(File file) {
        // A non-directory returns length(), which is 0 for a missing file. A directory whose
        // listing fails (listFiles returns null) counts as 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] files = file.listFiles();
        long total = 0;
        if (files != null) {
            for (File child : files) {
                total += getSizeInBytes(child);
            }
        }
        return total;
    }
}
