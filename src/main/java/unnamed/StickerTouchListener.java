package unnamed;

import com.zaldezo.photosweet.editor.sticker.BeautyStickerView;

/**
 * Waist tab: the finger's drag on the sticker view pushes the photo along (StickerMoveTask).
 * downX/downY hold where the current drag step starts.
 */
public final class StickerTouchListener extends BeautyStickerView.TouchEventListener {
    public final BeautyFragment owner;
    public float downX;
    public float downY;

    public StickerTouchListener(BeautyFragment owner) {
        this.owner = owner;
    }
}
