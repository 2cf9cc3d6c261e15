package unnamed;

/** The owner of a posted Kotlin lambda that is never built in this app. */
public final class ConnectionListener {
}
