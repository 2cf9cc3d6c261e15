package unnamed;

import android.view.MotionEvent;

import com.zaldezo.photosweet.editor.sticker.StickerView;

/**
 * Icon action: removes the selected sticker when the icon is released.
 */
public final class CloseAction implements StickerIconAction {
    @Override
    public final void onActionDown(StickerView view, MotionEvent event) {
    }

    @Override
    public final void onActionMove(StickerView view, MotionEvent event) {
    }

    @Override
    public final void onActionUp(StickerView view, MotionEvent event) {
        view.removeCurrentSticker();
    }
}
