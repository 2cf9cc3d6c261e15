/* Stand-in for Unity Ads' SCAR adapter: its collector of bidding signals, written from its callers. */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;

public abstract class SignalCollector {
    public final Result result = new Result();
    public final PendingCounter pending = new PendingCounter();

    public abstract void addSignal(String requestId, String signal, QueryInfo queryInfo);

    public static final class Result {
        public String error;
    }
}
