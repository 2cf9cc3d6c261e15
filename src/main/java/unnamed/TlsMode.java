/*
 * Enum with three constants, FAKE, MTLS and CUSTOM_MANAGERS, and no further state.
 */
package unnamed;

public enum TlsMode {
    FAKE,
    MTLS,
    CUSTOM_MANAGERS;

    TlsMode() {
    }
}
