/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** A message being shown, with the callbacks that record it. */
public final class DisplayEvent {

    public final MessageDisplayCallbacks callbacks;
    public final ServiceComponent message;

    public DisplayEvent(MessageDisplayCallbacks callbacks, ServiceComponent message) {
        this.callbacks = callbacks;
        this.message = message;
    }
}
