/*
 * Hosts a dialog in which the user paints strokes over a bitmap supplied by the host activity,
 * then finishes the result on a background task. onAttach requires the host to be a
 * FragmentListener. onCreateView builds the binding, and onViewCreated fetches the source bitmap,
 * wires the click, seek bar, adapter and tab listeners, and applies the default tab. Every button
 * and seek bar event then routes through onClick, seekBarListener or tabSelectedListener, which
 * act on binding.brushView. Tab selection and the eraser toggle call into each other through
 * selectedTab. The binding is nulled in onDestroy, and most methods dereference it without a
 * check.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.recycler.AdRecyclerView;
import androidx.appcompat.widget.ViewUtil;
import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldezo.photosweet.editor.featurefoto.brush.BrushDrawingView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Stack;

public class BrushFragment extends BaseDialogFragment {
    /**
     * Assigned in onAttach; onViewCreated asks it for the bitmap to paint on.
     */
    public FragmentListener fragmentListener;

    /**
     * Created in onCreateView and used by every handler, so handlers firing after onDestroy would
     * meet null.
     */
    public FragmentBrushBinding binding;

    /**
     * Stays null until onViewCreated creates it; the magic-brush tab reads its selectedPosition to
     * choose the brush.
     */
    public MagicBrushAdapter magicBrushAdapter;

    // the strokes composed over the source bitmap, set by TaskRunnable 10
    public Bitmap processedBitmap;

    /**
     * Handed to brushView in onViewCreated.
     */
    public final BrushViewChangeListener brushViewListener = new NoOpBrushViewListener();

    /**
     * Holds the tab last passed to onTabSelected so that turning the eraser off can restore that
     * tab's draw mode.
     */
    public TabLayout.Tab selectedTab;

    @Override
    public final void setupTabs() {
        runOnUi(new FragmentTask(this, 23));
    }

    /**
     * Tab index applied at the end of onViewCreated; index 0 shows the colour list and uses draw
     * mode 1.
     */
    public static final int defaultTab = 0;

    /**
     * Takes a View visibility constant. Off the main thread it reposts itself through IndexedTask,
     * so the view is only touched on the UI thread. On the main thread a null binding, as after
     * onDestroy, makes it a no-op.
     */
    public final void setLoaderVisibility(int visibility) {
        if (DeviceUtils.isMainThread()) {
            FragmentBrushBinding fragmentBrushBinding = this.binding;
            if (fragmentBrushBinding != null) {
                setViewVisibility(fragmentBrushBinding.dotLoader, visibility);
            }
        } else {
            runOnUi(new IndexedTask(visibility, 1, this));
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host context must implement FragmentListener; any other host fails right away with
        // ClassCastException.
        if (context instanceof FragmentListener) {
            fragmentListener = (FragmentListener) context;
        } else {
            throw new ClassCastException(context.toString() + "must be implements OnFragmentListener");
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();

        // Back and close both leave without producing a result; the state-loss variant avoids an
        // exception if the host has already saved its state.
        if (id == R.id.ivBack || id == R.id.ivClose) {
            dismissAllowingStateLoss();
        } else if (id == R.id.ivUndo) {
            // Each undo entry is a group of strokes. With undoStack [A, B], undo pops B, pushes it
            // onto redoStack, removes B's strokes from the drawn list and redraws.
            if (!binding.brushView.undoStack.empty()) {
                BrushDrawingView brushView = binding.brushView;
                Stack<List<BrushDrawingView.Stroke>> undoStack = brushView.undoStack;
                if (!undoStack.empty()) {
                    // move the last stroke group to the redo stack
                    List<BrushDrawingView.Stroke> group = undoStack.pop();
                    brushView.redoStack.push(group);
                    brushView.strokes.removeAll(group);
                    brushView.invalidate();
                }
                brushView.undoStack.empty();
            }
        } else if (id == R.id.ivRedo) {
            if (!binding.brushView.redoStack.empty()) {
                BrushDrawingView brushView = binding.brushView;
                Stack<List<BrushDrawingView.Stroke>> redoStack = brushView.redoStack;
                if (!redoStack.empty()) {
                    // restore the last undone stroke group
                    List<BrushDrawingView.Stroke> group = redoStack.pop();
                    // Strokes are pushed back in group order, so they are redrawn in the order
                    // they were first drawn; the group then returns to undoStack so it can be
                    // undone again.
                    for (BrushDrawingView.Stroke path : group) {
                        brushView.strokes.push(path);
                    }
                    brushView.undoStack.push(group);
                    brushView.invalidate();
                }
                brushView.redoStack.empty();
            }
        } else if (id == R.id.ivEraseOff) {
            // Entering eraser mode hides the tab content as INVISIBLE, which keeps its layout
            // space, shows the eraser size bar and swaps the two toggle icons.
            setViewVisibility(binding.llTempView, View.INVISIBLE);
            setViewVisibility(binding.eraseSize, View.VISIBLE);
            setViewVisibility(binding.ivEraseOn, View.VISIBLE);
            setViewVisibility(binding.ivEraseOff, View.GONE);
            binding.brushView.enableEraser();
        } else if (id == R.id.ivEraseOn) {
            // Leaving eraser mode reverses the swap, then re-applies the stored tab so brushView
            // goes back to that tab's draw mode and drawing state.
            setViewVisibility(binding.llTempView, View.VISIBLE);
            setViewVisibility(binding.eraseSize, View.GONE);
            setViewVisibility(binding.ivEraseOn, View.GONE);
            setViewVisibility(binding.ivEraseOff, View.VISIBLE);
            tabSelectedListener.onTabSelected(selectedTab);
        } else if (id == R.id.ivDone) {
            // The loader stays visible while TaskRunnable 10 runs on the AppRuntime executor.
            setLoaderVisibility(View.VISIBLE);
            AppRuntime.getInstance().execute(new TaskRunnable(this, 10));
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment returns the view itself.
        View view = inflater.inflate(R.layout.fragment_brush_view, container, false);
        // Each required id is looked up in turn, and id always holds the one being checked, so a
        // failure can name the first missing view. Some views are only checked for presence and
        // are not kept in the binding: the ad list, bottomBar, llBottomView, llUndoRedoView,
        // toolView and tvTitle.
        int id = R.id.ad_recycler_view;
        if (((AdRecyclerView) ViewFinder.findChildViewById(id, view)) != null) {
            id = R.id.bottomBar;
            if (((ConstraintLayout) ViewFinder.findChildViewById(id, view)) != null) {
                id = R.id.brushSize;
                SeekBar brushSize = (SeekBar) ViewFinder.findChildViewById(id, view);
                if (brushSize != null) {
                    id = R.id.brushView;
                    BrushDrawingView brushView = (BrushDrawingView) ViewFinder.findChildViewById(id, view);
                    if (brushView != null) {
                        id = R.id.dotLoader;
                        LottieAnimationView dotLoader = (LottieAnimationView) ViewFinder.findChildViewById(id, view);
                        if (dotLoader != null) {
                            id = R.id.eraseSize;
                            SeekBar eraseSize = (SeekBar) ViewFinder.findChildViewById(id, view);
                            if (eraseSize != null) {
                                id = R.id.ivBack;
                                ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, view);
                                if (ivBack != null) {
                                    id = R.id.ivBackground;
                                    ImageView ivBackground = (ImageView) ViewFinder.findChildViewById(id, view);
                                    if (ivBackground != null) {
                                        id = R.id.ivClose;
                                        ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, view);
                                        if (ivClose != null) {
                                            id = R.id.ivDone;
                                            ImageView ivDone = (ImageView) ViewFinder.findChildViewById(id, view);
                                            if (ivDone != null) {
                                                id = R.id.ivEraseOff;
                                                ImageView ivEraseOff = (ImageView) ViewFinder.findChildViewById(id, view);
                                                if (ivEraseOff != null) {
                                                    id = R.id.ivEraseOn;
                                                    ImageView ivEraseOn = (ImageView) ViewFinder.findChildViewById(id, view);
                                                    if (ivEraseOn != null) {
                                                        id = R.id.ivRedo;
                                                        ImageView ivRedo = (ImageView) ViewFinder.findChildViewById(id, view);
                                                        if (ivRedo != null) {
                                                            id = R.id.ivUndo;
                                                            ImageView ivUndo = (ImageView) ViewFinder.findChildViewById(id, view);
                                                            if (ivUndo != null) {
                                                                id = R.id.llBottomView;
                                                                if (((ConstraintLayout) ViewFinder.findChildViewById(id, view)) != null) {
                                                                    id = R.id.llTempView;
                                                                    LinearLayout llTempView = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                                                    if (llTempView != null) {
                                                                        id = R.id.llUndoRedoView;
                                                                        if (((ConstraintLayout) ViewFinder.findChildViewById(id, view)) != null) {
                                                                            id = R.id.rvColorView;
                                                                            RecyclerView rvColorView = (RecyclerView) ViewFinder.findChildViewById(id, view);
                                                                            if (rvColorView != null) {
                                                                                id = R.id.rvMagicView;
                                                                                RecyclerView rvMagicView = (RecyclerView) ViewFinder.findChildViewById(id, view);
                                                                                if (rvMagicView != null) {
                                                                                    id = R.id.tabLayout;
                                                                                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, view);
                                                                                    if (tabLayout != null) {
                                                                                        id = R.id.toolView;
                                                                                        if (((LinearLayout) ViewFinder.findChildViewById(id, view)) != null) {
                                                                                            id = R.id.tvTitle;
                                                                                            if (((TextView) ViewFinder.findChildViewById(id, view)) != null) {
                                                                                                // The layout root must be a RelativeLayout,
                                                                                                // otherwise this cast throws.
                                                                                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                                                                                binding = new FragmentBrushBinding(relativeLayout, brushSize,
                                                                                                        brushView, dotLoader, eraseSize, ivBack,
                                                                                                        ivBackground, ivClose, ivDone, ivEraseOff, ivEraseOn,
                                                                                                        ivRedo, ivUndo, llTempView, rvColorView, rvMagicView,
                                                                                                        tabLayout);
                                                                                                return relativeLayout;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if rvMagicView were absent, the
        // message would end with that id's full resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * After this, setLoaderVisibility is the only method shown that checks binding for null.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        // The fragment's own cleanup runs before the base dismissal logic.
        cleanup();
        super.onDismiss(dialog);
    }

    /**
     * A single listener serves both seek bars and tells them apart by view id.
     */
    public final SeekBarChangeListener seekBarListener = new SeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
            // Progress is applied on every change, not only on release, so the brush or eraser
            // size follows the thumb live.
            int id = sb.getId();
            if (id == R.id.brushSize) {
                binding.brushView.setBrushSize(progress);
            } else if (id == R.id.eraseSize) {
                binding.brushView.setBrushEraserSize(progress);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar sb) {
            // On release, the brush bar turns off the size preview icon and the eraser bar
            // re-enables the eraser.
            int id = sb.getId();
            if (id == R.id.brushSize) {
                binding.brushView.setShowTouchIcon(false);
            } else if (id == R.id.eraseSize) {
                binding.brushView.enableEraser();
            }
        }
    };

    /** The tab listener, named so that TaskRunnable 11 can reach the fragment through it. */
    public abstract class BrushListener implements TabLayout.OnTabSelectedListener {
        /**
         * Inside the anonymous subclass below, this refers to the listener, so the enclosing
         * fragment is captured in this field.
         */
        public final BrushFragment outer = BrushFragment.this;
    }

    /** After a tab switch the brush draws again. */
    public final void notifyTracking(boolean start) {
        // The flag goes straight to setBrushDrawingMode.
        binding.brushView.setBrushDrawingMode(start);
    }

    /**
     * onTabReselected forwards to onTabSelected, so both run the same mode switch. onTabUnselected
     * does nothing.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new BrushListener() {
        @Override
        public void onTabSelected(@NonNull TabLayout.Tab tab) {
            // The tab is stored before the eraser check so that leaving eraser mode can re-apply
            // it. That onClick hides ivEraseOn and then calls onTabSelected again, and this time the check
            // passes, so the recursion stops after one level.
            selectedTab = tab;

            // leave eraser mode first if it is active
            View eraseOnButton = binding.ivEraseOn;
            // Eraser mode is detected from the visibility of the eraser-on icon, which onClick
            // shows only while erasing.
            boolean isEraserActive = eraseOnButton != null && eraseOnButton.getVisibility() ==  View.VISIBLE;
            if (isEraserActive) {
                BrushFragment.this.onClick(BrushFragment.this.binding.ivEraseOn);
                return;
            }

            // Position 0 shows the colour list with mode 1, position 1 the magic list with mode 3,
            // and position 2 the colour list with mode 2. Any other position leaves the lists as
            // they are and keeps mode 1.
            int pos = tab.getPosition();
            int mode = 1;

            if (pos == 0) {
                setViewVisibility(binding.rvColorView, View.VISIBLE);
                setViewVisibility(binding.rvMagicView, View.GONE);
            } else if (pos == 1) {
                setViewVisibility(binding.rvColorView, View.GONE);
                setViewVisibility(binding.rvMagicView, View.VISIBLE);
            } else if (pos == 2) {
                setViewVisibility(binding.rvColorView, View.VISIBLE);
                setViewVisibility(binding.rvMagicView, View.GONE);
            }

            if ( pos == 1) {
                mode = 3;
                // The adapter is null until onViewCreated creates it. The default tab is 0, so
                // this branch is not needed during setup.
                if (magicBrushAdapter != null) {
                    binding.brushView.setCurrentMagicBrush(magicBrushAdapter.getItem(magicBrushAdapter.selectedPosition));
                }
            } else if (pos == 2) {
                mode = 2;
            }

            // The mode is set before drawing is re-enabled, so the first new stroke already uses
            // it.
            binding.brushView.setDrawMode(mode);
            binding.brushView.setBrushDrawingMode(true);
            // TaskRunnable 11 receives the listener, not the fragment, and reaches the fragment
            // through outer.
            runOnUi(new TaskRunnable(this, 11));
        }

        @Override
        public final void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public final void onTabReselected(TabLayout.Tab tab) {
            // Reselecting the current tab re-applies its mode. This also resets the brush after an
            // eraser session started from the same tab.
            onTabSelected(tab);
        }
    };

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If there is no bitmap, the dialog closes before any listener is wired, and the rest of
        // setup is skipped.
        Bitmap resultBitmap = fragmentListener.getSourceBitmap(this);
        if (resultBitmap == null) {
            dismissAllowingStateLoss();
            return;
        }

        binding.ivBackground.setImageBitmap(resultBitmap);
        // Posting defers ApplyRunnable 6 to the UI thread's queue, so it runs after this method
        // returns, with the same bitmap.
        binding.ivBackground.post(new ApplyRunnable(6, this, resultBitmap));

        // The four tool buttons are registered through ViewUtil with 0.95f, and back, close and
        // done are registered directly. All seven clicks land in onClick.
        ViewUtil.setOnClickListener(binding.ivUndo, this, 0.95f);
        ViewUtil.setOnClickListener(binding.ivRedo, this, 0.95f);
        ViewUtil.setOnClickListener(binding.ivEraseOff, this, 0.95f);
        ViewUtil.setOnClickListener(binding.ivEraseOn, this, 0.95f);
        binding.ivBack.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivDone.setOnClickListener(this);

        binding.brushSize.setOnSeekBarChangeListener(seekBarListener);
        binding.eraseSize.setOnSeekBarChangeListener(seekBarListener);

        binding.brushView.setBrushViewChangeListener(brushViewListener);

        ColorBrushAdapter colorBrushAdapter = ColorBrushAdapter.create(context);
        // The first colour entry is dropped before the adapter is attached, so the list starts at
        // the original second item.
        colorBrushAdapter.removeItem(0);
        colorBrushAdapter.listener = new EventDispatcher(this, 2);
        binding.rvColorView.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(context));
        binding.rvColorView.setHasFixedSize(true);
        binding.rvColorView.setAdapter(colorBrushAdapter);

        // Created before the tab listener is added and before the default tab is applied, so the
        // magic tab can read it from the start.
        magicBrushAdapter = new MagicBrushAdapter(context);
        magicBrushAdapter.onItemClickListener = new MagicBrushSelectListener(this, 0);
        binding.rvMagicView.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(context));
        binding.rvMagicView.setHasFixedSize(true);
        binding.rvMagicView.setAdapter(magicBrushAdapter);

        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Calling the listener directly applies the default tab's list and draw mode at once,
        // without waiting for a selection event.
        tabSelectedListener.onTabSelected(binding.tabLayout.getTabAt(defaultTab));
    }

}
