/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** A stream that knows its own conversion to a flow. */
public interface FlowConvertible {
    Object toFlow();
}
