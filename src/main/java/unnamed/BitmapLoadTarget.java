package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zaldezo.photosweet.editor.ui.PuzzleActivity;

/**
 * Receives the photo picked to replace the selected collage piece and puts it into that piece.
 * The loader is hidden whether the load works or not.
 */
public final class BitmapLoadTarget extends CustomTarget<Bitmap> {
    public final PuzzleActivity activity;
    public final String path;

    public BitmapLoadTarget(PuzzleActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        activity.setVisibility(activity.binding.dotLoader, View.GONE);
        activity.onBitmapChanged(resource);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        activity.setVisibility(activity.binding.dotLoader, View.GONE);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
