/*
 * Declares two player callbacks: a timeline change with old and new timelines, a reason and a
 * media list, and an event with a nullable PlaybackException.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;

public interface PlayerEventListener {
    void onTimelineChanged(Timeline timeline, int reason, ArrayList media, Timeline oldTimeline);

    void onEvent(@Nullable PlaybackException playbackException, Object o);
}
