package unnamed;

/**
 * A successful consent-info update, passed on as a null error.
 */
public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final AdConsentManager.ConsentInfoCallback callback;

    public ConsentSuccessListener(AdConsentManager.ConsentInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        callback.onResult(null);
    }
}
