package unnamed;

/**
 * The app's hidden string pool. Its text is not part of the source; only its size is.
 */
public final class StringPool {
    public static final String[] values = new String[26];
}
