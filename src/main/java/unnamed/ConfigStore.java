package unnamed;

/** Where a component reads its configuration. */
public interface ConfigStore {
}
