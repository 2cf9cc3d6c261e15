/* Stand-in for an internal of Firebase datatransport (the CCT upload backend), written from its callers. */
package unnamed;

import android.util.Log;

/** Datatransport's logging helper: tags are prefixed with the runtime's name. */
public final class TransportLog {

    public static String getTag(String tag) {
        return "TransportRuntime." + tag;
    }

    public static void debug(String tag, String format, Object arg) {
        String fullTag = getTag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Throwable error) {
        String fullTag = getTag(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, error);
        }
    }
}
