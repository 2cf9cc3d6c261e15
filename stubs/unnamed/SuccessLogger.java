/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** Logs a value on its way through the stream. */
public final class SuccessLogger implements ValueStream.Consumer<Object> {

    public final int kind;

    public SuccessLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        AppLog.logDebug("Fetched from cache: " + value);
    }
}
