package unnamed;

/** Receives what a scheduler delivers. */
public interface Sink {
    void accept(Object value);
}
