package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.zaldezo.photosweet.editor.sticker.StickerView;
import com.zaldezo.photosweet.editor.ui.PhotoEditorActivity;

import java.util.ArrayList;

/**
 * Saves the edited photo: the working bitmap with the stickers and texts drawn over it at the
 * bitmap's scale, as a PNG in the saved folder, indexed by the media scanner. Then the editor
 * shows the saved dialog; on failure it only hides the loader.
 */
public final class SaveImageTask implements Runnable {
    public final PhotoEditorActivity activity;

    public SaveImageTask(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String path = null;
        try {
            Bitmap source = activity.bitmap;
            if (source != null) {
                Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
                StickerView stickerView = activity.binding.stickerView;
                // The sticker layer covers the drawn image, so one scale maps it onto the bitmap.
                if (stickerView.getWidth() > 0) {
                    Canvas canvas = new Canvas(result);
                    float scale = result.getWidth() / (float) stickerView.getWidth();
                    canvas.scale(scale, scale);
                    for (Object sticker : new ArrayList<Object>(stickerView.getStickers())) {
                        // A text never typed in only shows its hint on screen; it is not saved.
                        if (sticker instanceof TextSticker && TextUtils.isEmpty(((TextSticker) sticker).text)) {
                            continue;
                        }
                        ((Sticker) sticker).draw(canvas);
                    }
                }
                path = FileUtils.saveToPhotos(activity, result);
            }
        } catch (Throwable saveError) {
            path = null;
        }
        final String savedPath = path;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setVisibility(activity.binding.dotLoader, View.GONE);
                if (savedPath != null) {
                    activity.showSavedSuccessDialog(savedPath);
                }
            }
        });
    }
}
