/* Stand-in for datatransport's GlobalMetrics encoder (package-private in the published library). */
package unnamed;

public final class ModelInfoEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
}
