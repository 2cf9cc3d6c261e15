package unnamed;

/** Holds a crop dialog for a posted task. */
public final class CropHolder {

    public final CropDialog dialog;

    public CropHolder(CropDialog dialog) {
        this.dialog = dialog;
    }
}
