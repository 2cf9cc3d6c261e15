package unnamed;

/** A callback of a tool dialog that refers back to it. */
public final class BitmapViewCallback {

    public final BitmapView owner;

    public BitmapViewCallback(BitmapView owner) {
        this.owner = owner;
    }
}
