package unnamed;

/** The object that a wrapper hands events on to. */
public interface DelegateTarget {
}
