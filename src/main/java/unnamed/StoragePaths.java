package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Folders under the storage root that the app writes to.
 */
public final class StoragePaths {
    /** Where edited photos and collages are saved. */
    public static final String SAVED_DIR = Environment.DIRECTORY_PICTURES + File.separator + "PhotoSweet";
}
