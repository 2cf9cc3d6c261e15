package unnamed;

/** Hears of repository changes. */
public interface RepositoryListener {
}
