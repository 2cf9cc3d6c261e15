/* Stand-in for an unidentified library internal (ExoPlayer-like), written from DispatchRunnable2 24: a dispatcher
   that hands a string event to its listener. */
package unnamed;

public final class VideoEventSource {

    /** Told each reported event. */
    public interface Listener {
        void report(String event);
    }

    public static final class Dispatcher {
        public final Listener listener;

        public Dispatcher(Listener listener) {
            this.listener = listener;
        }
    }
}
