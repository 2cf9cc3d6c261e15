/* Stand-in for an internal of Lottie, written from its callers. */
package unnamed;

/** A finished load: a value or the exception that stopped it. */
public final class LottieResult<V> {

    public final V value;
    public final Throwable exception;

    public LottieResult(V value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
