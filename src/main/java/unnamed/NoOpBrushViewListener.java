/*
 * Empty BrushViewChangeListener that BrushFragment hands to its drawing view.
 */
package unnamed;

public final class NoOpBrushViewListener implements BrushViewChangeListener {}
