package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by name, ignoring case: mode 0 A to Z (file browser), mode 1 Z to A (saved photos,
 * whose names carry the save time, newest first).
 */
public final class FileNameComparator implements Comparator<File> {
    public final int mode;

    public FileNameComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(File a, File b) {
        int order = a.getName().compareToIgnoreCase(b.getName());
        return mode == 1 ? -order : order;
    }
}
