package unnamed;

/** Holds the listener that handles event requests. */
public final class EventHolder {

    public interface Listener {
        void handle(EventRequest request, EventCallback callback);
    }

    public final Listener listener;

    public EventHolder(Listener listener) {
        this.listener = listener;
    }
}
