package unnamed;

public final class FilterBundle {
    public final DeferredCache cache;
    public final BundleConfig config;

    /**
     * The deferred connector is wrapped in a DeferredCache; config is stored as given.
     */
    public FilterBundle(DeferredValue<Connector> deferred, BundleConfig config) {
        this.cache = new DeferredCache(deferred);
        this.config = config;
    }
}
