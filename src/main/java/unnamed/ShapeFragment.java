package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * The square tool: the photo, whole, centred on a square canvas whose background is the photo
 * itself blurred to fill it. Done hands the square image to the host.
 */
public class ShapeFragment extends DialogFragment implements View.OnClickListener {
    public FragmentListener listener;
    public Bitmap squareBitmap;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof FragmentListener)) {
            throw new ClassCastException(context + "must be implements OnFragmentListener");
        }
        listener = (FragmentListener) context;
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
        Bitmap source = listener.getSourceBitmap(this);
        if (source != null) {
            squareBitmap = makeSquare(source);
            ((ImageView) ViewFinder.findChildViewById(ViewIds3.ivImage, rootView)).setImageBitmap(squareBitmap);
        }
        return rootView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds3.ivDone && squareBitmap != null) {
            listener.onBitmapChanged(squareBitmap);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Side = the longer side of the photo; the blurred background is the photo scaled to cover it.
     */
    public static Bitmap makeSquare(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int side = Math.max(width, height);
        Bitmap result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Blurred on a small copy, then stretched: the background only needs to be soft.
        int smallSide = Math.max(1, Math.min(side, 100));
        Bitmap small = Bitmap.createScaledBitmap(source, smallSide, smallSide, true);
        canvas.drawBitmap(BlurUtils.blur(small, 4f), null, new Rect(0, 0, side, side), paint);
        canvas.drawBitmap(source, (side - width) / 2f, (side - height) / 2f, paint);
        return result;
    }
}
