/*
 * Hosts the photo adjustment panel: a horizontal list of five adjustment entries and a
 * DegreeSeekBar whose position sets the value of the selected entry. onCreateView inflates the
 * layout and builds the binding, onViewCreated wires the clicks, the adapter and the seek bar
 * range, and onScroll turns each seek bar position into a value that it stores on the entry and
 * reports to the host. The host is the attaching context, which onAttach requires to implement
 * OnAdjustListener. The entries live in a static list, so every instance of the fragment reads and
 * writes the same current values until resetValues restores the defaults.
 */
package com.zaldezo.photosweet.editor.featurefoto.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ViewUtil;
import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldezo.photosweet.editor.puzzle.DegreeSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import unnamed.AdjustAdapter;
import unnamed.AdjustItem;
import unnamed.ConditionalRunner;
import unnamed.DrawableIds;
import unnamed.FragmentAdjustViewBinding;
import unnamed.LayoutIds;
import unnamed.OnItemClickListener;
import unnamed.StringIds;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

public class AdjustFragment extends ConditionalRunner {
    /**
     * Static, so a currentValue written by one fragment instance is seen by any later one. The
     * fourth constructor argument runs 0 to 4 in list order, and the reset command in onClick
     * repeats the second argument of each entry in the same order.
     */
    public static final ArrayList<AdjustItem> adjustItems = new ArrayList<>(Arrays.asList(
            new AdjustItem(-1.0f, 0.0f, 1.0f, 0, StringIds.adjust_brightness, DrawableIds.ic_adjust_brightness),
            new AdjustItem(0.1f, 1.0f, 3.0f, 1, StringIds.adjust_contrast, DrawableIds.ic_adjust_contrast),
            new AdjustItem(0.0f, 1.0f, 3.0f, 2, StringIds.adjust_saturation, DrawableIds.ic_adjust_saturation),
            new AdjustItem(-1.0f, 0.0f, 10.0f, 3, StringIds.adjust_sharpen, DrawableIds.ic_adjust_sharpen),
            new AdjustItem(-5.0f, 0.0f, 5.0f, 4, StringIds.adjust_exposure, DrawableIds.ic_adjust_exposure)
    ));
    /**
     * Set by onCreateView and cleared in onDestroy, so it is null outside that window.
     */
    public FragmentAdjustViewBinding binding;
    /**
     * Created in onViewCreated; resetValues and onScroll check it for null because they can run
     * before that.
     */
    public AdjustAdapter adapter;

    /**
     * Taken from the context in onAttach; every use below still checks it for null before calling
     * it.
     */
    public AdjustFragment.OnAdjustListener adjustListener;

    /**
     * onScroll reads its selectedItem to choose which entry the seek bar changes; null means no
     * entry has been picked yet.
     */
    public final OnItemClickListener<AdjustItem> itemClickListener = new OnItemClickListener<AdjustItem>() {
    };

    /**
     * Only onScroll does any work; the start and end callbacks are left empty.
     */
    public final DegreeSeekBar.ScrollingListener seekBarListener = new DegreeSeekBar.ScrollingListener() {
        @Override
        public final void onScrollStart() {
        }

        @Override
        public final void onScrollEnd() {
        }

        @Override
        public final void onScroll(int degrees) {
            AdjustItem selectedItem = itemClickListener.selectedItem;
            // With nothing picked, the first adapter item is used, so scrolling before any tap
            // still changes an entry; with no adapter yet, nothing changes.
            if (selectedItem == null) {
                AdjustAdapter adapter = AdjustFragment.this.adapter;
                if (adapter != null) {
                    selectedItem = (AdjustItem) adapter.getItem(0);
                }
                else {
                    selectedItem = null;
                }
            }
            if (selectedItem != null) {
                AdjustFragment.OnAdjustListener adjustListener = AdjustFragment.this.adjustListener;
                // The value is computed and stored only when a host is attached, so without one
                // the entry keeps its old value.
                if (adjustListener != null) {
                    // Maps the seek bar position (-50..50) onto the item's value range
                    float maxValue = selectedItem.maxValue;
                    float minValue = selectedItem.minValue;
                    // The "/ 100.0F * 100.0F" cancels out, so this is (max - min) * (degrees + 50) / 100
                    // + min. For a range of -1..1: degrees = -50 gives -1, degrees = 0 gives 0, and
                    // degrees = 25 gives 0.5.
                    selectedItem.currentValue = (maxValue - minValue) * ((((float) degrees) - -50.0F) / 100.0F * 100.0F) / 100.0F + minValue;
                    // The type tells the host which adjustment the value belongs to.
                    adjustListener.onValueChanged(selectedItem.currentValue, selectedItem.type);
                }
            }
        }
    };

    /**
     * Puts every entry back to its defaultValue and then redraws the list. Any Throwable from the
     * loop or the refresh is caught and dropped, so entries reset before the failure stay reset.
     */
    public final void resetValues() {
        try {
            Iterator iterator = adjustItems.iterator();
            while (iterator.hasNext()) {
                AdjustItem info = (AdjustItem) iterator.next();
                info.currentValue = info.defaultValue;
            }

            // The refresh comes after the loop so each row shows its restored value; the adapter
            // is null before onViewCreated.
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Throwable iteratorError) {
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // An attaching context that does not implement OnAdjustListener fails here, so later calls
        // never need a cast.
        if (!(context instanceof AdjustFragment.OnAdjustListener)) {
            throw new ClassCastException(context + "must be implements OnAdjustListener");
        } else {
            this.adjustListener = (AdjustFragment.OnAdjustListener) context;
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        AdjustFragment.OnAdjustListener adjustListener;
        // Each branch sends the host one action string. A missing host ends the method, and
        // anything the host throws is ignored.
        if (id == ViewIds3.ivClose) {
            adjustListener = this.adjustListener;
            if (adjustListener == null) {
                return;
            }

            try {
                adjustListener.onAction("close");
            } catch (Throwable ignored) {
            }
        } else if (id != ViewIds3.ivDone) {
            // Reached for any id other than ivClose and ivDone; only ll_reset acts, other ids do
            // nothing.
            if (id == ViewIds3.ll_reset) {
                FragmentAdjustViewBinding viewBinding = this.binding;
                if (viewBinding != null) {
                    // Degree 0 is the center of the -50..50 range set in onViewCreated.
                    viewBinding.adjustLevel.setCurrentDegrees(0);
                }

                // Values are reset before the host is told, so the entries already hold their
                // defaults when the command arrives.
                this.resetValues();
                adjustListener = this.adjustListener;
                if (adjustListener == null) {
                    return;
                }

                try {
                    // One command string carries all five adjustments at their defaults:
                    // brightness 0, contrast 1, saturation 1, sharpen 0, exposure 0.
                    adjustListener.onAction("@adjust brightness 0 @adjust contrast " + 1 + " @adjust saturation " + 1 + " @adjust sharpen 0 @adjust exposure 0");
                } catch (Throwable ignored) {
                }
            }
        } else {
            // Reached only when the id equals ivDone.
            adjustListener = this.adjustListener;
            if (adjustListener == null) {
                return;
            }

            try {
                adjustListener.onAction("done");
            } catch (Throwable ignored) {
            }
        }

    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false inflates without attaching to container; the fragment machinery adds the
        // returned view.
        View rootView = inflater.inflate(LayoutIds.fragment_adjust_view, container, false);
        // id always holds the id of the current lookup, so when one fails the exception below
        // names that view. adjustControl and llMainView are only required to exist; the binding
        // does not keep them.
        int id = ViewIds3.adjustControl;
        View adjustControl = ViewFinder.findChildViewById(id, rootView);
        if (adjustControl != null) {
            ConstraintLayout adjustControlLayout = (ConstraintLayout) adjustControl;
            id = ViewIds3.adjustLevel;
            adjustControl = ViewFinder.findChildViewById(id, rootView);
            if (adjustControl != null) {
                DegreeSeekBar adjustLevel = (DegreeSeekBar) adjustControl;
                id = ViewIds3.ivClose;
                adjustControl = ViewFinder.findChildViewById(id, rootView);
                if (adjustControl != null) {
                    ImageView ivClose = (ImageView) adjustControl;
                    id = ViewIds3.ivDone;
                    adjustControl = ViewFinder.findChildViewById(id, rootView);
                    if (adjustControl != null) {
                        ImageView ivDone = (ImageView) adjustControl;
                        id = ViewIds3.llMainView;
                        adjustControl = ViewFinder.findChildViewById(id, rootView);
                        if (adjustControl != null) {
                            ConstraintLayout llMainView = (ConstraintLayout) adjustControl;
                            id = ViewIds3.ll_reset;
                            adjustControl = ViewFinder.findChildViewById(id, rootView);
                            if (adjustControl != null) {
                                LinearLayout llReset = (LinearLayout) adjustControl;
                                id = ViewIds3.rvAdjustView;
                                adjustControl = ViewFinder.findChildViewById(id, rootView);
                                if (adjustControl != null) {
                                    RecyclerView rvAdjustView = (RecyclerView) adjustControl;
                                    // The layout's root must be a FrameLayout, otherwise this cast
                                    // throws.
                                    FrameLayout frameLayout = (FrameLayout) rootView;
                                    this.binding = new FragmentAdjustViewBinding(frameLayout, adjustLevel, ivClose, ivDone, llReset, rvAdjustView);
                                    return rootView;
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the view references held by the binding.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes onCreateView has already set binding; it returns normally only after doing so.
        this.binding.ivClose.setOnClickListener(this);
        this.binding.ivDone.setOnClickListener(this);
        ViewUtil.setOnClickListener(this.binding.llReset, this, 0.98f);
        // The adapter is given the shared static list itself, so resetValues changes the same
        // objects it shows.
        this.adapter = (new AdjustAdapter(this.context, adjustItems));
        this.adapter.setOnItemClickListener(this.itemClickListener);
        this.binding.rvAdjustView.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(this.context));
        this.binding.rvAdjustView.setHasFixedSize(true);
        this.binding.rvAdjustView.setAdapter(this.adapter);
        // This range pairs with the -50 offset and the span of 100 in onScroll; changing one needs
        // the other changed to match.
        this.binding.adjustLevel.setDegreeRange(-50, 50);
        this.binding.adjustLevel.setScrollingListener(this.seekBarListener);
    }

    public interface OnAdjustListener {
        /**
         * Receives "close", "done" or the reset command string built in onClick.
         */
        void onAction(String action);

        /**
         * value lies within the entry's own min to max range, and type is that entry's type field.
         */
        void onValueChanged(float value, int type);

        void onTrackingStarted();

        void onTrackingStopped();
    }
}
