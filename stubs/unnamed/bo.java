/* Stand-in for a Firebase Crashlytics breadcrumb under its R8 name: one logged message. */
package unnamed;

public final class bo {
    public final String message;

    public bo(String message) {
        this.message = message;
    }
}
