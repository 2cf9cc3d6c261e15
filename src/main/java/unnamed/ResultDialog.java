package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/** A tool dialog that hands its bitmap to the host and closes. */
public class ResultDialog extends BaseDialogFragment {

    public FragmentListener listener;
    public Bitmap result;

    @Override
    public void onClick(View view) {
    }
}
