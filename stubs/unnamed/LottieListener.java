/* Stand-in for an internal of Lottie, written from its callers. */
package unnamed;

/** Hears the result of a Lottie task. */
public interface LottieListener<T> {
    void onResult(T result);
}
