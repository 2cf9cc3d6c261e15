package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A background shown behind the host's photo: a picked background image fills backgroundImage
 * (EventDispatcher 4), and the blur entry shows the host's photo blurred instead.
 */
public class BackgroundPickerFragment extends ConditionalRunner {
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.fragment_background_picker, container, false);
        int id = R.id.backgroundImage;
        ImageView backgroundImage = (ImageView) ViewFinder.findChildViewById(id, root);
        if (backgroundImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        binding = new FragmentBackgroundPickerBinding((FrameLayout) root, backgroundImage);
        return root;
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
