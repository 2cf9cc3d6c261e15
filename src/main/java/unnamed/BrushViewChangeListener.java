package unnamed;

/**
 * Listener handed to BrushDrawingView; the view calls none of its callbacks.
 */
public interface BrushViewChangeListener {
}
