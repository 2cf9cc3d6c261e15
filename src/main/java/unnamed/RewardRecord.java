package unnamed;

/**
 * The stored counts of one key (a placement, network or unit id): loads or earned rewards in
 * counter, and shown and clicked interstitials.
 */
public final class RewardRecord {
    public final Count counter = new Count();
    public final Count impressions = new Count();
    public final Count clicks = new Count();

    /** One stored number; count and value both start at it, for the callers that read either. */
    public static final class Count {
        public int count;
        public int value;

        void set(int n) {
            count = n;
            value = n;
        }
    }
}
