package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.OnTouchViewListener;

import com.zaldezo.photosweet.editor.ui.PhotoEditorActivity;

/**
 * Press-to-compare on the editor's image: while pressed, the filtered image is hidden and the
 * working bitmap shows in the image view below it.
 */
public final class ImageTouchListener implements OnTouchViewListener {
    public final PhotoEditorActivity activity;

    public ImageTouchListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchDown(@NonNull View view, @NonNull MotionEvent motionEvent) {
        activity.binding.ivImage.setImageBitmap(activity.bitmap);
        activity.binding.ivImage.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
    }

    @Override
    public void onTouchUp(@NonNull View view, @NonNull MotionEvent motionEvent) {
        onTouchCancel(view, motionEvent);
    }

    @Override
    public void onTouchCancel(@NonNull View view, @NonNull MotionEvent motionEvent) {
        view.setAlpha(1.0f);
        activity.binding.ivImage.setVisibility(View.GONE);
    }
}
