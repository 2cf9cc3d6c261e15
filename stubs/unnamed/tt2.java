/* Stand-in for Firebase datatransport's SQLiteEventStore under its R8 name: the cursor function (a), a metadata
   pair (b), the protobuf encoding (f) and the dropped-event record (e), which the published class keeps private. */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;

public class tt2 {
    public static final Encoding f = Encoding.of("proto");

    /** Dropped-event counts by log source and reason. */
    public final Map<String, Long> dropped = new HashMap<>();

    public interface a {
        Object apply(Object obj);
    }

    /** One metadata key and value of a stored event. */
    public static final class b {
        public final String key;
        public final String value;

        public b(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** Adds count to the events of logSource dropped for reason. */
    public void e(long count, LogEventDropped.Reason reason, String logSource) {
        String key = logSource + "/" + reason;
        Long old = dropped.get(key);
        dropped.put(key, (old == null ? 0L : old) + count);
    }
}
