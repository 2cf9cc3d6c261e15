/*
 * Holds one shared EMPTY instance of a subclass of the j base, constructed from n.g and 0.
 * readResolve swaps any deserialized copy for EMPTY. Both a and f_3 return the inherited field d,
 * and f_3 casts it to g.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class EmptyMultimap extends com.google.common.collect.j<Object, Object> {

    public static final EmptyMultimap EMPTY = new EmptyMultimap();

    public EmptyMultimap() {
        super(com.google.common.collect.n.g, 0);
    }

    private Object readResolve() {
        return EMPTY;
    }

    @Override
    public final Map a() {
        return d;
    }

    @Override
    public final com.google.common.collect.g<Object, Collection<Object>> f_3() {
        return (com.google.common.collect.g<Object, Collection<Object>>) (com.google.common.collect.g) d;
    }
}
