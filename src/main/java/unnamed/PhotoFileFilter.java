package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts the image files of a folder (jpg, jpeg, png, webp); folders and hidden files are left
 * out.
 */
public final class PhotoFileFilter implements FileFilter {
    /** The load task that made the filter. */
    public final Object owner;

    public PhotoFileFilter(Object owner) {
        this.owner = owner;
    }

    @Override
    public final boolean accept(File file) {
        if (!file.isFile() || file.getName().startsWith(".")) {
            return false;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp");
    }
}
