/* Stand-in for datatransport's ProtoEncoderDoNotUse encoder (package-private in the published library). */
package unnamed;

public final class EncoderRegistryEncoder {
    public static final EncoderRegistryEncoder INSTANCE = new EncoderRegistryEncoder();
}
