/*
 * Runs the mosaic tool as a full-screen dialog. onAttach requires a FragmentListener host;
 * onViewCreated takes the photo from it and wires the paint view, brush bar, style list and
 * buttons. Done renders the result off the main thread into pending, which setupTabs delivers,
 * after an interstitial when the host is an AdActivity. The binding lives from onCreateView until
 * onDestroy.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AdActivity;
import androidx.appcompat.recycler.WrapLinearLayoutManager;

import com.zaldezo.photosweet.editor.featurefoto.mosaic.MosaicView;

/**
 * The mosaic tool: paints one of the MosaicAdapter styles over the photo with the finger, with
 * undo and redo; Done returns the painted photo to the host.
 */
public class BitmapLoader extends BaseDialogFragment {
    public static final int DEFAULT_MODE = 0;
    public FragmentListener listener;
    public FragmentMosaicBinding binding;
    public MosaicAdapter adapter;
    // the photo being painted
    public Bitmap bitmap;
    // the finished photo, delivered by setupTabs (DispatchRunnable 25)
    public Bitmap pending;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The photo comes from this listener and the result goes back to it, so any other host
        // fails here with ClassCastException.
        if (context instanceof FragmentListener) {
            listener = (FragmentListener) context;
        } else {
            throw new ClassCastException(context.toString() + "must be implements OnFragmentListener");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_mosaic_view, container, false);
        binding = FragmentMosaicBinding.bind(view);
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null photo closes the dialog before any listener or adapter is set up.
        bitmap = listener.getSourceBitmap(this);
        if (bitmap == null) {
            // Allowing state loss lets the dismissal go through even when the host has already
            // saved its state.
            dismissAllowingStateLoss();
            return;
        }
        binding.imageView.setImageBitmap(bitmap);
        binding.mosaicView.setSourceBitmap(bitmap);
        // once laid out, the paint view takes the photo's shown size
        binding.imageView.post(new SwitchRunnable(5, this, bitmap));

        binding.ivBack.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivDone.setOnClickListener(this);
        binding.ivUndo.setOnClickListener(this);
        binding.ivRedo.setOnClickListener(this);
        binding.brushSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is passed on unscaled, so the brush size is the bar's raw value.
                binding.mosaicView.setBrushSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        adapter = new MosaicAdapter(activity);
        adapter.onItemClickListener = new CallbackDispatcher(this, 3);
        binding.rvMosaicView.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(activity));
        binding.rvMosaicView.setHasFixedSize(true);
        binding.rvMosaicView.setAdapter(adapter);
        // the first style starts selected
        binding.mosaicView.setMosaicItem(adapter.getItem(adapter.selectedPosition));
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Back and close both drop the painting; only Done delivers a result.
        if (id == ViewIds3.ivBack || id == ViewIds3.ivClose) {
            dismissAllowingStateLoss();
        } else if (id == ViewIds3.ivUndo) {
            binding.mosaicView.undo();
        } else if (id == ViewIds3.ivRedo) {
            binding.mosaicView.redo();
        } else if (id == ViewIds3.ivDone) {
            // Shown first because the render below runs on a background executor and can take a
            // while.
            setViewVisibility(binding.loadingView, View.VISIBLE);
            final MosaicView mosaicView = binding.mosaicView;
            AppRuntime.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Set before either delivery path starts, so the result is in place whichever
                    // path runs.
                    pending = mosaicView.getResultBitmap(bitmap);
                    if (context instanceof AdActivity) {
                        showInAdActivity();
                    } else {
                        setupTabs();
                    }
                }
            });
        }
    }

    @Override
    public final void setupTabs() {
        // Posted through runOnUi because this is reached from the executor thread or from the
        // ad-closed callback, not only from the main thread.
        runOnUi(new DispatchRunnable(this, 25));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropped after the base onDestroy has already set destroyed, so the views aren't held
        // past the fragment's life.
        binding = null;
    }
}
