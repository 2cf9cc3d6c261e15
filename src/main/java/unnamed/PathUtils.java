package unnamed;

import java.util.Locale;

/** Media folder helpers. */
public final class PathUtils {

    /** The MediaStore bucket id of a folder: the hash of its lower-cased path, as text. */
    public static String bucketIdOf(String folderPath) {
        return String.valueOf(folderPath.toLowerCase(Locale.ROOT).hashCode());
    }
}
