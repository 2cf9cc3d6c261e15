package unnamed;

/**
 * A rating dialog as its listeners see it: the stars chosen, 1 to 5, or 0 for none.
 */
public interface RatingProvider {
    int getRating();
}
