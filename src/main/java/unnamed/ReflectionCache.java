/*
 * Holds a shared Method, a flag for a failed lookup, and a lock object.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static Method method;
    public static boolean lookupFailed;
    public static final Object lock = new Object();
}
