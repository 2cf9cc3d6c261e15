package unnamed;

import android.view.MotionEvent;

import com.zaldezo.photosweet.editor.sticker.StickerView;

/**
 * What a sticker icon does while it is pressed, moved and released.
 */
public interface StickerIconAction {
    void onActionDown(StickerView view, MotionEvent event);

    void onActionMove(StickerView view, MotionEvent event);

    void onActionUp(StickerView view, MotionEvent event);
}
