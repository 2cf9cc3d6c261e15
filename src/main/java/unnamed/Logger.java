package unnamed;

/** A component's log. */
public interface Logger {
}
