/*
 * A RecyclerView that scrolls itself by a fixed step on a repeating timer. setAdapter starts the
 * loop by posting AutoPollTask, which scrolls by scrollDx and scrollDy and reposts itself every
 * pollInterval ms while polling is true. A touch down stops the loop, and the AppFlags.isEnd value
 * read at that moment decides whether it restarts at once. The task refers to the view only
 * through a weak reference.
 */
package androidx.appcompat.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import unnamed.AppFlags;

public class AutoPollRecyclerView extends RecyclerView {
    /**
     * A single shared instance, so removeCallbacks(pollTask) cancels any pending tick.
     */
    public final AutoPollTask pollTask = new AutoPollTask(this);
    /**
     * The task reads this flag on every tick, so clearing it ends the loop even when a post is
     * already queued.
     */
    public boolean polling;
    /**
     * The 16 ms interval with the default 2 px step moves about 125 px per second horizontally.
     */
    public long pollInterval = 16;
    public int scrollDx = 2;
    public int scrollDy = 0;

    public AutoPollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttrs) {
        super(context, attributeSet, defStyleAttrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // The flag is read once per event. When it is true, a touch down that stopped polling
        // falls through and starts it again right away.
        boolean isEnd = AppFlags.isEnd;
        switch (e.getActionMasked()) {
            // Lifting, cancelling or an outside touch falls through and restarts polling when it
            // is stopped.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                break;
            case MotionEvent.ACTION_DOWN:
                if (!polling) {
                    return super.onTouchEvent(e);
                }
                polling = false;
                removeCallbacks(pollTask);
                // With the flag false the scroll stays stopped until the finger lifts.
                if (!isEnd) {
                    return super.onTouchEvent(e);
                }
                break;
            default:
                return super.onTouchEvent(e);
        }
        if (!polling) {
            if (polling) {
                polling = false;
                removeCallbacks(pollTask);
            }
            polling = true;
            // The first tick waits a fixed 16 ms; later ticks wait pollInterval.
            postDelayed(pollTask, 16);
        }
        return super.onTouchEvent(e);
    }

    public void setScrollStep(int dx, int dy) {
        scrollDx = dx;
        scrollDy = dy;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        // The pending tick is removed first, so setting an adapter again does not start a second
        // tick chain.
        if (polling) {
            polling = false;
            removeCallbacks(pollTask);
        }
        polling = true;
        postDelayed(pollTask, 16);
    }

    public void setTimePoll(long t) {
        // Zero or negative values are ignored and the old interval is kept.
        if (t > 0) {
            pollInterval = t;
        }
    }

    public static final class AutoPollTask implements Runnable {
        public final WeakReference<AutoPollRecyclerView> viewRef;

        public AutoPollTask(AutoPollRecyclerView rv) {
            viewRef = new WeakReference<>(rv);
        }

        @Override
        public final void run() {
            AutoPollRecyclerView rv = viewRef.get();
            // A collected view or a cleared flag ends the chain, because the task simply does not
            // repost.
            if (rv != null && rv.polling) {
                rv.scrollBy(rv.scrollDx, rv.scrollDy);
                rv.postDelayed(this, rv.pollInterval);
            }
        }
    }
}
