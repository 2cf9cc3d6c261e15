package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/** A tool dialog that hands its bitmap to the host and closes. */
public class ErrorDialog extends BaseDialogFragment {

    public FragmentListener listener;
    public Bitmap pending;

    @Override
    public void onClick(View view) {
    }
}
