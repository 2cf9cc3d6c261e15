package unnamed;

/** A result that arrives later; Listener marks who is told of it. */
public final class AsyncResult {

    public interface Listener {
    }
}
