/* Stand-in for an unidentified library internal: a value handed to a receiver by the dispatchers. */
package unnamed;

public final class Payload {
}
