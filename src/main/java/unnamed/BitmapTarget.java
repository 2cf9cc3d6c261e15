package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zaldezo.photosweet.editor.sticker.StickerView;
import com.zaldezo.photosweet.editor.ui.PuzzleActivity;

/**
 * Receives a picked sticker image in the collage editor: closes the loading dialog and adds the
 * sticker, or puts it in place of the selected one when its edit icon opened the panel.
 */
public final class BitmapTarget extends CustomTarget<Drawable> {
    public final PuzzleActivity activity;

    public BitmapTarget(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        dismissLoading();
        StickerView view = activity.binding.stickerView;
        DrawableSticker sticker = new DrawableSticker(resource);
        if (activity.stickerEditing && view.getHandlingStickerWithShowIconBorder() instanceof DrawableSticker) {
            view.replaceSticker(sticker);
        } else {
            view.addSticker(sticker, 1);
        }
        view.setShowStickerBorder(true);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        dismissLoading();
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        dismissLoading();
    }

    private void dismissLoading() {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
