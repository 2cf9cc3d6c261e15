/* Stand-in for datatransport's StorageMetrics encoder (package-private in the published library). */
package unnamed;

public final class ModelExtraEncoder {
    public static final ModelExtraEncoder INSTANCE = new ModelExtraEncoder();
}
