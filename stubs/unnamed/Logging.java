/* Stand-in for datatransport's Logging, whose tag helper (c) is private in the published library. */
package unnamed;

public final class Logging {

    /** The log tag for a datatransport component. */
    public static String c(String name) {
        return "Transport." + name;
    }
}
