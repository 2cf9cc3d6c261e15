/* Stand-in for datatransport's LogEventDropped encoder (package-private in the published library). */
package unnamed;

public final class ModelSectionEncoder {
    public static final ModelSectionEncoder INSTANCE = new ModelSectionEncoder();
}
