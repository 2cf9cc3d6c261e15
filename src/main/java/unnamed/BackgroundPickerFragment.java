package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A background shown behind the host's photo: a picked background image fills backgroundImage
 * (EventDispatcher 4), and the blur entry shows the host's photo blurred instead. The square tool
 * (ShapeFragment) is this fragment and makes the binding from its own layout.
 */
public class BackgroundPickerFragment extends DialogFragment {
    public static final int REQUEST_CODE = 1005;
    public FragmentListener listener;
    public FragmentBackgroundPickerBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentListener) {
            listener = (FragmentListener) context;
        }
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    /** Shows the host's photo, blurred, as the background. */
    public final void applyBlurBackground() {
        Bitmap source = listener != null ? listener.getSourceBitmap(this) : null;
        if (source != null && binding != null) {
            binding.backgroundImage.setImageBitmap(BlurUtils.blur(source, 5.0F));
        }
    }
}
