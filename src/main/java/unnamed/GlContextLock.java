package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * One lock for the whole app around the filter library's image handlers, so only one thread
 * renders at a time.
 */
public final class GlContextLock {
    public static final GlContextLock INSTANCE = new GlContextLock();
    public final ReentrantLock lock = new ReentrantLock();

    public static GlContextLock getInstance() {
        return INSTANCE;
    }

    public final void acquire() {
        lock.lock();
    }

    public final void release() {
        lock.unlock();
    }
}
