/* Stand-in for datatransport's TransportImpl (package-private in the published library), written from the
   flush lambda that reads its context and the factory that makes it. Nothing is sent from this machine: send
   drops the event and schedule reports failure. */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

public final class LazyTransport<T> implements Transport<T> {
    public final TransportContext context;

    public LazyTransport(TransportContext context, String name, Encoding encoding, Transformer<T, byte[]> transformer,
            TransportRuntime runtime) {
        this.context = context;
    }

    @Override
    public void send(Event<T> event) {
    }

    @Override
    public void schedule(Event<T> event, TransportScheduleCallback callback) {
        callback.onSchedule(new Exception("Not sent"));
    }
}
