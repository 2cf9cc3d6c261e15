package unnamed;

/** A key-value store that hands its work to a delegate. */
public class StoreBase {

    public final ContextStoreDelegate delegate;

    public StoreBase(ContextStoreDelegate delegate) {
        this.delegate = delegate;
    }
}
