package unnamed;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

/**
 * Implemented by the editor screens that host the dialog and fragment tools: the tool fetches the
 * working image and returns its result.
 */
public interface FragmentListener {
    Bitmap getSourceBitmap(Fragment fragment);

    void onBitmapChanged(Bitmap result);
}
