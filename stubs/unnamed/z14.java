/* Stand-in for an internal of the Pangle SDK: its video caches by key, written from its callers. */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class z14 {
    public static final ConcurrentHashMap<String, f61> a = new ConcurrentHashMap<>();
}
