/* Stand-in for ExoPlayer 2.19's AsynchronousMediaCodecCallback (package-private in the published library),
   written from the flush-and-restart lambda. It keeps no buffer queues; it records the codec error. */
package unnamed;

public final class AsyncCodecCallback {
    public final Object lock = new Object();
    public boolean shutDown;
    /** Flushes posted but not yet run. */
    public long pendingFlushCount;
    /** The last codec error, until a flush drops it. */
    public IllegalStateException error;

    public void onError(IllegalStateException e) {
        synchronized (lock) {
            error = e;
        }
    }

    /** Drops what was recorded before the flush. */
    public void flush() {
        error = null;
    }
}
