/*
 * Consent-finished listener with an empty callback, used by loadAndShowForceConsentForm.
 */
package androidx.appcompat.app;

import unnamed.AdConsentManager;

public final class GdprConsentFinishedCallback implements AdConsentManager.OnConsentFinishedListener {
    @Override public final void onRequestEUConsentFinished() { }
}
