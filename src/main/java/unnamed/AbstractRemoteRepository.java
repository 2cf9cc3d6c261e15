/*
 * Base for RemoteRepository types: the SinkEvent sink is fixed at construction, while client,
 * listener and a concurrent cache stay public and settable.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractRemoteRepository implements RemoteRepository {

    public final DataSink<SinkEvent> sink;

    public RemoteClient client;
    public RepositoryListener listener;

    public final ConcurrentHashMap cache =
            new ConcurrentHashMap<>();

    public AbstractRemoteRepository(DataSink<SinkEvent> sink) {
        this.sink = sink;
    }

}
