/* Stand-in for an unidentified library internal: a message posted to a receiver by SwitchRunnable. */
package unnamed;

public final class Message {
}
