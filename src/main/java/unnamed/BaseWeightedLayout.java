package unnamed;

/**
 * A straight collage layout that comes in getCellCount() variants; layoutIndex picks the one
 * applyLayout() builds.
 */
public abstract class BaseWeightedLayout extends StraightPuzzleLayout {
    public int layoutIndex;

    public BaseWeightedLayout(int layoutIndex) {
        this.layoutIndex = layoutIndex;
    }

    public abstract int getCellCount();

    public abstract void applyLayout();

    @Override
    public void layout() {
        applyLayout();
    }
}
