/* Stand-in for Unity Ads' SCAR adapter: its count of pending signal requests, written from its callers. */
package unnamed;

public final class PendingCounter {
    public int remaining;
    public Runnable onComplete;
}
