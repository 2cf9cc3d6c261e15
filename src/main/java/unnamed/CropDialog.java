package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/** A crop dialog: it hands the cropped bitmap to the host; its loading view hides when ready. */
public class CropDialog extends BaseDialogFragment {

    public static final class Binding {
        public final View loadingView;

        public Binding(View loadingView) {
            this.loadingView = loadingView;
        }
    }

    public FragmentListener listener;
    public Bitmap result;
    public Binding binding;

    @Override
    public void onClick(View view) {
    }

    /** A listener of the dialog that refers back to it. */
    public final class Listener {
        public final CropDialog outer = CropDialog.this;
    }
}
