package unnamed;

/**
 * R8-merged Runnable: each kind is the body of one posted lambda; callers pick the body by kind.
 */
public final class ProgressRunnable implements Runnable {

    public final int value;
    public final int kind;
    public final Object target;

    public ProgressRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // SplashEditorFragment: loader visibility, re-posted from a worker thread
                ((SplashEditorFragment) target).updateLoadingVisibility(value);
                return;
            case 3:
                // ImageCropFragment: loader visibility, re-posted from a worker thread
                ((ImageCropFragment) target).setLoaderVisibility(value);
                return;
            case 4:
                // PuzzlePhotoFilterFragment: loader visibility, re-posted from a worker thread
                ((PuzzlePhotoFilterFragment) target).applyFilterAt(value);
                return;
            default:
                break;
        }
    }
}
