/*
 * Fragment that shows a bitmap from its host in a crop view and lets the user rotate it, pick a
 * ratio or crop it; it closes on back or close. The host must implement FragmentListener and
 * supplies the source bitmap in onViewCreated. The Done button shows a dot loader and runs work on
 * a background executor, and results reach the UI through runOnUi.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.recycler.WrapLinearLayoutManager;

import com.isseiaoki.simplecropview.CropImageView;

public class ImageCropFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onAttach from the host context and used to fetch the source bitmap.
     */
    public FragmentListener listener;
    public CropViewBinding binding;
    // the crop taken on Done (TaskRunnable 22), delivered by loadPending
    public Bitmap croppedBitmap;

    @Override
    public final void loadPending() {
        // Posted through runOnUi so the pending work runs on the UI thread.
        runOnUi(new CompletionRunnable(this, 28));
    }

    /**
     * Sets the dot loader's visibility on the UI thread. From any other thread it reposts itself
     * through runOnUi. Does nothing once the binding is gone.
     */
    public final void setLoaderVisibility(int visibility) {
        if (SystemUtils.isUIThread()) {
            CropViewBinding cropViewBinding = this.binding;
            if (cropViewBinding != null) {
                setViewVisibility(cropViewBinding.dotLoader, visibility);
                return;
            }
            return;
        }
        runOnUi(new ProgressRunnable(visibility, 3, this));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not a FragmentListener fails attachment with a ClassCastException.
        if (context instanceof FragmentListener) {
            this.listener = (FragmentListener) context;
            return;
        }
        throw new ClassCastException(context.toString() + "must be implements OnFragmentListener");
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Back and close both just close the fragment. Other ids fall through to the checks below,
        // and unknown ids do nothing.
        if (id != ViewIds3.ivBack && id != ViewIds3.ivClose) {
            if (id == ViewIds3.ivDone) {
                // The loader is shown first and the work then leaves the UI thread. Any visibility
                // change made from that work goes through the reposting path of
                // setLoaderVisibility.
                setLoaderVisibility(View.VISIBLE);
                AppRuntime.getExecutor().execute(new TaskRunnable(this, 22));
            } else if (id == ViewIds3.ivLeftRotate) {
                // Left rotates by -90 degrees and right by +90.
                this.binding.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
            } else if (id == ViewIds3.ivRightRotate) {
                this.binding.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
            }
        } else {
            close();
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        CropViewBinding inflate = CropViewBinding.inflate(layoutInflater);
        this.binding = inflate;
        return inflate.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the binding turns later setLoaderVisibility calls into no-ops.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bitmap loadBitmap = this.listener.getSourceBitmap(this);
        boolean noBitmap = false;
        // Without a source bitmap the fragment closes at once, and no listeners or adapter are set
        // up.
        if (loadBitmap == null) {
            noBitmap = true;
        }
        if (noBitmap) {
            close();
            return;
        }
        this.binding.cropView.setCropMode(CropImageView.CropMode.FREE);
        this.binding.cropView.setImageBitmap(loadBitmap);
        this.binding.ivBack.setOnClickListener(this);
        this.binding.ivClose.setOnClickListener(this);
        this.binding.ivDone.setOnClickListener(this);
        this.binding.ivLeftRotate.setOnClickListener(this);
        this.binding.ivRightRotate.setOnClickListener(this);
        RatioAdapter ratioAdapter = new RatioAdapter(this.context);
        // A free-ratio entry is inserted at position 0, ahead of any other items.
        ratioAdapter.add(0, new OffsetRange(-1, -1, DrawableIds.ratio_free), false);
        ratioAdapter.onItemClickListener = new CallbackDispatcher(this, 6);
        this.binding.rvRatio.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(this.context));
        // The ratio strip is horizontal and has a fixed size.
        this.binding.rvRatio.setHasFixedSize(true);
        this.binding.rvRatio.setAdapter(ratioAdapter);
    }
}
