package unnamed;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

/**
 * The host of a filter list: hands the image the thumbnails are made from.
 */
public interface FilterSourceListener {
    Bitmap getSourceBitmap(Fragment fragment);
}
