/* Stand-in for datatransport's ClientMetrics encoder (package-private in the published library). */
package unnamed;

public final class EncodedModelEncoder {
    public static final EncodedModelEncoder INSTANCE = new EncodedModelEncoder();
}
