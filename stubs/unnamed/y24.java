/* Stand-in for an internal of the Pangle SDK: where its cache listener is kept; none without the SDK. */
package unnamed;

public final class y24 {
    public static i61 a;
}
