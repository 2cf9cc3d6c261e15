package unnamed;

/**
 * A callback that receives one result.
 */
public interface ResultCallback<O> {
    void onResult(O result);
}
