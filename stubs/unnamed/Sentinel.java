/* Stand-in for a library singleton that gRPC's LogExceptionRunnable reads and drops, written from that caller. */
package unnamed;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();
}
