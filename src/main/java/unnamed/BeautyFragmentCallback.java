package unnamed;

/** A callback of the beauty tool that refers back to its fragment. */
public final class BeautyFragmentCallback {

    public final BeautyFragment fragment;

    public BeautyFragmentCallback(BeautyFragment fragment) {
        this.fragment = fragment;
    }
}
