package unnamed;

/** Hears the answer to an event request. */
public interface EventCallback {
}
