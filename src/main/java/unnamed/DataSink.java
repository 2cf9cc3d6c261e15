package unnamed;

/** Receives values. */
public interface DataSink<T> {
    void accept(T value);
}
