/*
 * Glide target for the photo the editor opens: success hides the dot loader and passes the bitmap
 * to PhotoEditorActivity.applyBitmap, while failure only hides the loader and never calls
 * applyBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zaldezo.photosweet.editor.ui.PhotoEditorActivity;

/**
 * Receives the photo the editor opens: it becomes the working bitmap, and the loader goes.
 */
public final class SourceBitmapTarget extends CustomTarget<Bitmap> {
    public final PhotoEditorActivity activity;

    public SourceBitmapTarget(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        activity.setVisibility(activity.binding.dotLoader, View.GONE);
        activity.applyBitmap(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        activity.setVisibility(activity.binding.dotLoader, View.GONE);
    }

    /**
     * Nothing is released on clear; the bitmap already handed to applyBitmap is not touched here.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
