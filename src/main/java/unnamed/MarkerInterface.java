package unnamed;

/** A type with no members; implementing it only marks a class. */
public interface MarkerInterface {
}
