package unnamed;

/** Process-wide switches. */
public final class AppFlags {
    /** When true, a touch on an auto-scrolling list restarts the scroll at once (see AutoPollRecyclerView). */
    public static boolean isEnd = false;
}
