package unnamed;

/**
 * A second hidden string pool. No entry is read, so it holds none.
 */
public final class ExtraStringPool {
    public static final String[] values = new String[0];
}
