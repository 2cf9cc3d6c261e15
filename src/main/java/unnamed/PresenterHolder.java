package unnamed;

/**
 * Carries the collage filter screen to the filter loader and back with the loaded list.
 */
public final class PresenterHolder {
    public final PuzzlePhotoFilterFragment owner;

    public PresenterHolder(PuzzlePhotoFilterFragment owner) {
        this.owner = owner;
    }
}
