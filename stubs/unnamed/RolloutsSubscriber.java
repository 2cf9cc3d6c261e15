/* Stand-in for an internal of Firebase Crashlytics (its Remote Config rollouts subscriber), written from its callers. */
package unnamed;

/** Receives the Remote Config rollouts that Crashlytics attaches to its reports. */
public final class RolloutsSubscriber {

    public final java.util.List<String> rollouts = new java.util.ArrayList<>();
}
