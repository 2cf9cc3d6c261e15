/* Stand-in for an internal of Play Core app-update: its parcel helper, whose class load the callers trigger. */
package unnamed;

public final class ParcelCodec {
    public static int flag;
}
