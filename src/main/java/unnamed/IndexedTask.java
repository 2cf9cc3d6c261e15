package unnamed;

/**
 * R8-merged Runnable: (value, kind, target); the kind picks the posted body.
 */
public final class IndexedTask implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public IndexedTask(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // BrushFragment: the loader visibility, re-posted from a worker thread
                ((BrushFragment) target).setLoaderVisibility(value);
                return;
            default:
                break;
        }
    }
}
