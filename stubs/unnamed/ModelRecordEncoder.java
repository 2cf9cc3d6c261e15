/* Stand-in for datatransport's TimeWindow encoder (package-private in the published library). */
package unnamed;

public final class ModelRecordEncoder {
    public static final ModelRecordEncoder INSTANCE = new ModelRecordEncoder();
}
