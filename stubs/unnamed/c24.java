/* Stand-in for an internal of the Pangle SDK: a video to cache, written from its callers. */
package unnamed;

public interface c24 {
    String yDt();

    void bX();
}
