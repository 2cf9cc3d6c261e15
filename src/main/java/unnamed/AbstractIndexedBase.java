/*
 * Abstract base that starts its public index at -1 and fixes b as a final no-op for every
 * subclass.
 */
package unnamed;

import java.util.HashSet;

public abstract class AbstractIndexedBase extends yh1 {

    public int index;

    public AbstractIndexedBase() {
        this.index = -1;
    }

    @Override
    public final void b(HashSet<String> item) {
    }
}
