package unnamed;

/**
 * Called when the edit icon of the selected sticker is released.
 */
public interface StickerEditCallback {
    void onEditIcon(Sticker sticker);
}
