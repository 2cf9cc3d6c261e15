package unnamed;

/** A provider that may arrive later; the callback hears of it once it is there. */
public final class DeferredProvider {

    public interface ProviderCallback {
        void onProvided(LazyResult provider);
    }
}
