package unnamed;

/** A value that is made or looked up when first asked for. */
public interface LazyResult<T> {
    T get();
}
