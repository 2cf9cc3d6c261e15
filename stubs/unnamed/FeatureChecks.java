/* Stand-in for a check the decompiled webkit helper makes before it builds a framework message; written from that
   caller. String messages on the framework path need none. */
package unnamed;

public final class FeatureChecks {

    public static void ensureSupported() {
    }
}
