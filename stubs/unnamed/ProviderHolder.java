/* Stand-in for Firebase components' OptionalProvider (package-private in the published library), written from
   the lambda that sets its delegate once. */
package unnamed;

public final class ProviderHolder<T> implements LazyResult<T> {

    /** The delegate until a provider is set: gives null. */
    public static final LazyResult<Object> EMPTY = () -> null;

    public DeferredProvider.ProviderCallback callback;
    public volatile LazyResult delegate;

    public ProviderHolder(DeferredProvider.ProviderCallback callback, LazyResult delegate) {
        this.callback = callback;
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return (T) delegate.get();
    }
}
