/*
 * Gives the filter library assets on demand: loadImage opens the asset path a config names and
 * decodes it, and loadImageOK recycles the bitmap it is handed back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.wysaid.nativePort.CGENativeLibrary;

import java.io.InputStream;

/**
 * Loads the images a filter config names (overlay textures) from the app's assets.
 */
public final class CgeImageLoader implements CGENativeLibrary.LoadImageCallback {
    public final Context context;

    public CgeImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap loadImage(String name, Object arg) {
        // A missing asset or any other error while opening or decoding gives null instead of
        // throwing.
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (Throwable loadError) {
            return null;
        }
    }

    @Override
    public void loadImageOK(Bitmap bmp, Object arg) {
        bmp.recycle();
    }
}
