/*
 * Nested Releasable keeps a volatile released flag, and ensureNotReleased throws
 * IllegalStateException once that flag is true.
 */
package unnamed;

public abstract class ReleasableResource {
    public static final class Releasable extends ReleasableResource {
        public volatile boolean released;

        public final void ensureNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
