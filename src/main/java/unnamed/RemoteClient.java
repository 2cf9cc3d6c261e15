package unnamed;

/** The client a repository fetches through. */
public interface RemoteClient {
}
