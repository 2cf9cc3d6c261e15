/*
 * Defers one of two calls that carry a long value. Kind 0, set by the VideoEventDispatcher
 * constructor, reports the first rendered frame for a surface together with its render time. Kind
 * 1, set by the Player constructor, posts a ReferenceUpdate for the id and reference string to the
 * player's main-thread executor.
 */
package unnamed;

import android.view.Surface;

public final class TaskRunnable3 implements Runnable {
    public final Object target;
    public final long offset;
    public final Object payload;

    public final int kind;

    public TaskRunnable3(Player player, long id, String rawReferenceId) {
        this.kind = 1;
        this.target = player;
        this.offset = id;
        this.payload = rawReferenceId;
    }

    public TaskRunnable3(VideoEventDispatcher listener, Surface surface, long renderTimeMs) {
        this.kind = 0;
        this.target = listener;
        this.payload = surface;
        this.offset = renderTimeMs;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        long offset = this.offset;
        Object target = this.target;
        switch (kind) {
            case 0:
                VideoEventDispatcher listener = (VideoEventDispatcher) target;
                listener.getClass();
                int i = Timing.SDK_LEVEL;
                listener.dispatcher.onRenderedFirstFrame(payload, offset);
                break;
            default:
                Player player = (Player) target;
                String referenceId = (String) payload;
                // The update is only scheduled here and runs later on that executor, not on this
                // thread.
                player.executors.mainThread.execute(new ReferenceUpdate(player, offset, referenceId));
                break;
        }
    }
}
