/* Stand-in for the handler callback of ExoPlayer's ListenerSet, written from unnamed.ListenerSet: on its
   message, each listener with events since the last one is told that the iteration finished. */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.util.FlagSet;

public final class ListenerSetCallback implements Handler.Callback {
    private final ListenerSet set;

    public ListenerSetCallback(ListenerSet set) {
        this.set = set;
    }

    @Override
    public boolean handleMessage(Message message) {
        for (Object o : set.listeners) {
            ListenerSet.ListenerHolder holder = (ListenerSet.ListenerHolder) o;
            if (!holder.released && holder.hasPendingEvents) {
                FlagSet flags = holder.flags.build();
                holder.flags = new FlagSet.Builder();
                holder.hasPendingEvents = false;
                set.iterationEvent.invoke2(holder.listener, flags);
            }
            if (set.handler.hasMessages(0)) {
                break;
            }
        }
        return true;
    }
}
