/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** Where a stream runs its work (the campaign stream's IO scheduler). */
public interface WorkScheduler {
    void scheduleDirect(Runnable task);
}
