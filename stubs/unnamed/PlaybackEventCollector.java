/* Stand-in for ExoPlayer 2.19's DefaultAnalyticsCollector as TaskRunnable2 case 8 uses it (the event time, the
   event sending and the listener set are private or protected in the published class). No player is attached
   here, so event times are on the empty timeline. */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

public class PlaybackEventCollector {
    public final ListenerSet<AnalyticsListener> listeners =
            new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (listener, flags) -> {});

    public AnalyticsListener.EventTime currentEventInfo() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), Timeline.EMPTY, 0, null, 0,
                Timeline.EMPTY, 0, null, 0, 0);
    }

    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        listeners.sendEvent(eventFlag, event);
    }
}
