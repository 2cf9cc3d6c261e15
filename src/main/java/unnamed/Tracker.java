package unnamed;

/** Records a component's events. */
public interface Tracker {
}
