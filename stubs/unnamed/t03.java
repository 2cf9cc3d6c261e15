/* Stand-in for Firebase Crashlytics' report sender under its R8 name (its reports go to DataTransport). */
package unnamed;

public final class t03 {
}
