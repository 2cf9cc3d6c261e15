package unnamed;

import com.zaldezo.photosweet.editor.puzzle.slant.SlantPuzzleLayout;

/**
 * A slant collage layout that comes in getCellCount() variants; layoutIndex picks the one
 * applyLayout() builds.
 */
public abstract class BaseLayoutPattern extends SlantPuzzleLayout {
    public int layoutIndex;

    public BaseLayoutPattern() {
    }

    public BaseLayoutPattern(int layoutIndex) {
        this.layoutIndex = layoutIndex;
    }

    public abstract int getCellCount();

    public abstract void applyLayout();

    @Override
    public void layout() {
        applyLayout();
    }
}
