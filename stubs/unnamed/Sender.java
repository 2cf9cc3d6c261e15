/* Stand-in for an unidentified library internal: a report sender holding its datatransport Transport, which the
   flush lambda forces out (as a crash-report queue does). Written from that lambda. */
package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;

public final class Sender {
    public final Transport<Event> transport;

    public Sender(Transport<Event> transport) {
        this.transport = transport;
    }
}
