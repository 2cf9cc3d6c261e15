package unnamed;

/** An event passed to a sink. */
public final class SinkEvent {
}
