package unnamed;

/**
 * Receives the colour picked in ColorPickerDialog, with the id the dialog was opened with.
 */
public interface ColorSelectListener {
    void onColorSelected(int id, int color);
}
