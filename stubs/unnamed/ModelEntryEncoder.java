/* Stand-in for datatransport's LogSourceMetrics encoder (package-private in the published library). */
package unnamed;

public final class ModelEntryEncoder {
    public static final ModelEntryEncoder INSTANCE = new ModelEntryEncoder();
}
