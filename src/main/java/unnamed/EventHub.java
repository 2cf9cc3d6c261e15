package unnamed;

/** Passes events to its listeners. */
public final class EventHub {

    public interface Listener {
    }
}
