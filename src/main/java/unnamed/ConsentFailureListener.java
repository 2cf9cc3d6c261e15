/*
 * Adapts the consent SDK's failure callback to the manager's single ConsentInfoCallback,
 * forwarding the FormError, while the success listener passes null, so the handler can tell the
 * two apart.
 */
package unnamed;

/**
 * A failed consent-info update, passed on with its error.
 */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final AdConsentManager.ConsentInfoCallback callback;

    public ConsentFailureListener(AdConsentManager.ConsentInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        callback.onResult(formError);
    }
}
