package unnamed;

/**
 * An ad source that loads on request.
 */
public interface AdProvider {
    void loadAd();
}
