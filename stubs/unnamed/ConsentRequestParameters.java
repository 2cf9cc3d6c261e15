// Stand-in for Google UMP (User Messaging Platform), com.google.android.ump.ConsentRequestParameters under its renamed name.
package unnamed;

public class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;
    public final ConsentDebugSettings consentDebugSettings;

    public ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
        this.consentDebugSettings = builder.consentDebugSettings;
    }

    public static class Builder {
        public boolean tagForUnderAgeOfConsent;
        public ConsentDebugSettings consentDebugSettings;
    }
}
