package unnamed;

/**
 * Builds config keys from parts.
 */
public final class KeyUtils {
    /** A builder holding the first part followed by the separator. */
    public static StringBuilder withSeparator(String first, String separator) {
        return new StringBuilder(first).append(separator);
    }
}
