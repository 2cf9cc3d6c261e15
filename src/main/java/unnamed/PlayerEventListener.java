package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Receives timeline changes and events whose error argument may be null.
 */
public interface PlayerEventListener {
    void onTimelineChanged(MediaTimeline timeline, int reason, ArrayList media, MediaTimeline oldTimeline);

    void onEvent(@Nullable PlayerError playbackException, Object o);
}
