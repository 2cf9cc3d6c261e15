package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zaldezo.photosweet.editor.ui.PuzzleActivity;

import java.util.ArrayList;

/**
 * Work posted to the collage view once it is laid out, by kind. Kind 0: the frame takes the
 * starting ratio, and the picked photos are decoded off the UI thread, no larger than the view
 * needs, and put into the pieces in order.
 */
public final class PostRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PostRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final PuzzleActivity activity = (PuzzleActivity) target;
                // The frame takes the starting ratio now that its parent has a size.
                activity.adjustCanvasSize(activity.currentRatio);
                activity.setVisibility(activity.binding.dotLoader, View.VISIBLE);
                final int maxSize = Math.max(activity.binding.puzzleView.getWidth(), activity.binding.puzzleView.getHeight());
                final ArrayList<String> paths = new ArrayList<>(activity.imagePaths);
                AppRuntime.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        final ArrayList<Drawable> drawables = new ArrayList<>();
                        for (String path : paths) {
                            Bitmap bitmap = decode(path, maxSize);
                            // A photo that cannot be read is left out.
                            if (bitmap != null) {
                                drawables.add(new BitmapDrawable(activity.getResources(), bitmap));
                            }
                        }
                        activity.post(new Runnable() {
                            @Override
                            public void run() {
                                activity.binding.puzzleView.addPieces(drawables);
                                activity.setVisibility(activity.binding.dotLoader, View.GONE);
                            }
                        });
                    }
                });
                return;
            }
            default:
                break;
        }
    }

    /** The image at path, halved in size until neither side is over twice maxSize. */
    private static Bitmap decode(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (maxSize > 0 && Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
