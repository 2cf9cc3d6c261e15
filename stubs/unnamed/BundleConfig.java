/* Stand-in for an unidentified Firebase settings value, written from the one class that holds it. */
package unnamed;

public final class BundleConfig {
}
