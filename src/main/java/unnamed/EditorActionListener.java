package unnamed;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

/**
 * What an editor tool panel asks of its host: the picture it works on, and its actions.
 */
public interface EditorActionListener {
    Bitmap getSourceBitmap(Fragment fragment);

    /**
     * "close", "done", or a filter config to show.
     */
    void onAction(String action);
}
