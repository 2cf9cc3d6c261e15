/*
 * Holds a set built from pending LazyResult providers, resolved on the first get using
 * double-checked locking on the volatile value. Resolution calls each provider once, collects
 * results into a concurrent set, so equal results collapse into one element, then drops pending.
 * Later calls return an unmodifiable view of that same set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySet<T> implements LazyResult
{

    public volatile Set<T>                        value   = null;

    public volatile Set<LazyResult<T>> pending = Collections.newSetFromMap(new ConcurrentHashMap<LazyResult<T>, Boolean>());

    public LazySet(Collection<LazyResult<T>> provided)
    {
        pending.addAll(provided);
    }

    public final synchronized void flushPending()
    {
        Set<T> result = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
        for (LazyResult<T> provider : pending)
        {
            // ConcurrentHashMap rejects null keys, so a provider returning null makes this throw
            // NullPointerException.
            result.add(provider.get());
        }
        // value is published before pending is cleared, so a reader that sees a non-null value
        // never needs pending.
        value = result;

        pending = null;
    }

    @Override
    public final Object get()
    {
        if (value == null)
        {
            synchronized (this)
            {
                // Checked again under the lock so two threads arriving together resolve only once.
                if (value == null)
                {
                    // hasn't been resolved yet
                    flushPending();
                }
            }
        }

        return Collections.unmodifiableSet(value);
    }

}
