package unnamed;

/**
 * Work a dialog fragment runs once its dialog is shown.
 */
public interface OnShowAction {
    void perform();
}
