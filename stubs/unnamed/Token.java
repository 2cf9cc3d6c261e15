/* Stand-in for an unidentified library internal: a token whose state a controller reports (SwitchRunnable 2). */
package unnamed;

public final class Token {
}
