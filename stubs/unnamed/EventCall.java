/* Stand-in for an R8-merged ExoPlayer analytics lambda: (event time, kind) told to each AnalyticsListener.
   Kind 1 is the player-released event. */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EventCall implements ListenerSet.Event<AnalyticsListener> {
    public final AnalyticsListener.EventTime eventTime;
    public final int kind;

    public EventCall(AnalyticsListener.EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        switch (kind) {
            case 1:
                listener.onPlayerReleased(eventTime);
                break;
            default:
                break;
        }
    }
}
