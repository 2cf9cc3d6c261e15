package unnamed;

/** A request passed to an event listener. */
public final class EventRequest {
}
