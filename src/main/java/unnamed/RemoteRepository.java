package unnamed;

/** A repository backed by a remote client. */
public interface RemoteRepository {
}
