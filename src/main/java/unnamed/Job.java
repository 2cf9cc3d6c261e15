package unnamed;

/** Background work that can be cancelled, with the cause. */
public interface Job {
    void b(Object cause);
}
