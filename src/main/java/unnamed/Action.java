package unnamed;

/** A callback with no argument. */
public interface Action {
    void run();
}
