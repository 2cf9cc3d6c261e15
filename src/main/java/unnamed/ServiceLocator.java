package unnamed;

/**
 * Callback of the in-house ("MAd") interstitial, androidx.appcompat.mad.ads.AdManager. AdManager
 * and its relay call the first six methods; InterstitialAdManager overrides the same six events
 * under its own names, to which the first six hand over by default.
 */
public abstract class ServiceLocator {
    /** The ad was clicked. */
    public void onStart() {
        onClicked();
    }

    /** An ad was chosen and can be shown. */
    public void onSuccess() {
        onLoaded();
    }

    /** No ad could be chosen. */
    public void onError(String error) {
        onLoadError(error);
    }

    /** The ad screen is on. */
    public void onShow() {
        onDisplayed();
    }

    /** The ad screen could not be shown. */
    public void onFailure(String error) {
        onDisplayError(error);
    }

    /** The ad screen was closed. */
    public void onClose() {
        onDismissed();
    }

    public void onClicked() {
    }

    public void onLoaded() {
    }

    public void onLoadError(String msg) {
    }

    public void onDisplayed() {
    }

    public void onDisplayError(String msg) {
    }

    public void onDismissed() {
    }

    private static final SettingsStore SETTINGS = new SettingsStore();

    /** The shared settings store (a static of another merged role). */
    public static SettingsStore getSettings() {
        return SETTINGS;
    }
}
