/*
 * Reports the outcome of one signal query to a shared SignalCollector under requestId. On success,
 * the query string and info go to addSignal. On failure, the error is recorded, this request is
 * counted as done, and the completion callback runs once the count reaches zero.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    public final String requestId;
    public final SignalCollector callbackHolder;

    public QueryInfoCallback(String requestId, SignalCollector callbackHolder) {
        this.requestId = requestId;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        String signalString = queryInfo.getQuery();
        callbackHolder.addSignal(requestId, signalString, queryInfo);
    }

    @Override
    public final void onFailure(String error) {
        SignalCollector holder = callbackHolder;
        // The error is written outside the lock, before the count drops.
        holder.result.error = error;
        PendingCounter counter = holder.pending;
        // Holding the counter's lock keeps the decrement and the test together.
        synchronized (counter) {
            // Runs the completion callback once no request is pending any more.
            if (--counter.remaining <= 0) {
                Runnable onComplete = counter.onComplete;
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }
    }
}
