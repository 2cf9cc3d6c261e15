/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

import android.util.Log;

/** Logs an error on its way through the stream. */
public final class ErrorLogger implements ValueStream.Consumer<Throwable> {

    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.w("FIAM.Headless", kind == 2 ? "Impressions store read fail: " + error.getMessage() : "Cache read error: " + error.getMessage());
    }
}
