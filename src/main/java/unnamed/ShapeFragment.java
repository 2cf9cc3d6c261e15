/*
 * Runs the square tool as a full-screen dialog fragment. onAttach insists the host is a
 * FragmentListener. onCreateView shows the host's source bitmap over a background picker list and
 * starts on the blurred background. onClick, shared by the close and done icons, hands the squared
 * result to the host only for done and then dismisses. makeSquare is static and reads no fragment
 * state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The square tool: the photo, whole, centred on a square canvas whose background is the photo
 * itself blurred (the first entry) or a colour picked from the list. Done hands the square image
 * to the host.
 */
public class ShapeFragment extends BackgroundPickerFragment implements View.OnClickListener {

    /**
     * Fails at attach time with a ClassCastException, rather than at first use, when the host
     * activity does not implement FragmentListener.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof FragmentListener)) {
            throw new ClassCastException(context + "must be implements OnFragmentListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_shape_view, container, false);
        ViewFinder.findChildViewById(ViewIds3.ivClose, rootView).setOnClickListener(this);
        ViewFinder.findChildViewById(ViewIds3.ivDone, rootView).setOnClickListener(this);
        ImageView backgroundImage = (ImageView) ViewFinder.findChildViewById(R.id.backgroundImage, rootView);
        binding = new FragmentBackgroundPickerBinding((FrameLayout) backgroundImage.getParent(), backgroundImage);
        ((ImageView) ViewFinder.findChildViewById(ViewIds3.ivImage, rootView)).setImageBitmap(listener.getSourceBitmap(this));
        applyBlurBackground();
        BackgroundPickerAdapter adapter = new BackgroundPickerAdapter(requireActivity(), new ArrayList<>(Arrays.asList(
                BackgroundItem.ofGradient(DrawableIds.ic_bgr_blur),
                BackgroundItem.ofGradient(R.drawable.bg_square_white),
                BackgroundItem.ofGradient(R.drawable.bg_square_black),
                BackgroundItem.ofGradient(R.drawable.bg_square_pink))));
        // Position 0 is the blur entry, so the preselected item matches the blurred background
        // applied above.
        adapter.setSelectedPosition(0, false);
        adapter.onItemClickListener = new EventDispatcher(this, 4);
        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(ViewIds3.rvBackgroundView, rootView);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        Bitmap source = listener.getSourceBitmap(this);
        // Close, or done with no source bitmap, skips the result; in every case the fragment is
        // then dismissed, allowing state loss so the dismiss does not throw if the host's state
        // was already saved.
        if (view.getId() == ViewIds3.ivDone && source != null) {
            listener.onBitmapChanged(makeSquare(source, binding.backgroundImage.getDrawable()));
        }
        dismissAllowingStateLoss();
    }

    /**
     * Side = the longer side of the photo; the background (the blurred photo or a colour) is
     * stretched over the whole square.
     */
    public static Bitmap makeSquare(Bitmap source, Drawable background) {
        int width = source.getWidth();
        int height = source.getHeight();
        int side = Math.max(width, height);
        Bitmap result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The background is sized to the full square and drawn first, so the photo painted next
        // sits on top of it.
        background.setBounds(0, 0, side, side);
        background.draw(canvas);
        // Centres the photo on the square: an 800 x 600 photo gives side 800 and is drawn at (0,
        // 100); an odd difference, such as height 601, gives a half-pixel offset of 99.5, which
        // bitmap filtering smooths.
        canvas.drawBitmap(source, (side - width) / 2f, (side - height) / 2f, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
