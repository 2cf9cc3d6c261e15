/*
 * Presents background choices as four horizontal lists under tabs: solid colors, gradients, an
 * image list and patterns. onCreateView inflates and binds the views, and onViewCreated builds the
 * four adapters and wires clicks and the tab listener. The tab listener then shows just the list
 * that matches the selected tab. updateImageList swaps in new image entries, clears the selection
 * in every list, starts one background load when none is running or done, and jumps back to the
 * default tab. The hosting context must implement PuzzleBackgroundListener, which hears about the
 * close and done buttons.
 */
package com.zaldezo.photosweet.editor.puzzle.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppRuntime;
import unnamed.BackgroundItem;
import unnamed.BackgroundLoadTask;
import unnamed.BackgroundPickerAdapter;
import unnamed.ConditionalRunner;
import unnamed.CallbackDispatcher;
import unnamed.ListUtils;
import unnamed.DrawableIds;
import unnamed.EventDispatcher;
import unnamed.FragmentPuzzleBackgroundViewBinding;
import unnamed.LayoutIds;
import unnamed.BackgroundIndicatorAdapter;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

public class PuzzleBackgroundFragment extends ConditionalRunner {
    public static final int DEFAULT_TAB = 0;
    public PuzzleBackgroundListener listener;
    public FragmentPuzzleBackgroundViewBinding binding;
    public BackgroundPickerAdapter colorAdapter;
    public BackgroundPickerAdapter gradientAdapter;
    public BackgroundIndicatorAdapter patternAdapter;
    public BackgroundPickerAdapter imageAdapter;
    /**
     * isLoading and isLoaded are read, and isLoading is set, only inside synchronized(this) in
     * updateImageList. Repeated calls therefore start no new BackgroundLoadTask while either flag
     * is true.
     */
    public boolean isLoading;
    public boolean isLoaded;
    /**
     * One click dispatcher is shared by the color, gradient and image adapters, while
     * patternClickListener serves only the pattern adapter.
     */
    public final CallbackDispatcher colorClickListener = new CallbackDispatcher(this, 8);
    public final EventDispatcher patternClickListener = new EventDispatcher(this, 7);
    /**
     * Tab positions map to lists as 0 colors, 1 gradients, 2 the image list held in
     * blurRecyclerView, and 3 patterns. Every call sets all four visibilities, so any other
     * position hides every list. Reselecting a tab reapplies the same visibilities.
     */
    public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public final void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            PuzzleBackgroundFragment.this.setViewVisibility(binding.colorRecyclerView, position == 0 ? View.VISIBLE : View.GONE);
            PuzzleBackgroundFragment.this.setViewVisibility(binding.gradientRecyclerView, position == 1 ? View.VISIBLE : View.GONE);
            PuzzleBackgroundFragment.this.setViewVisibility(binding.blurRecyclerView, position == 2 ? View.VISIBLE : View.GONE);
            PuzzleBackgroundFragment.this.setViewVisibility(binding.rvPatternView, position == 3 ? View.VISIBLE : View.GONE);
        }

        @Override
        public final void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public final void onTabReselected(TabLayout.Tab tab) {
            onTabSelected(tab);
        }
    };

    /**
     * Replaces the image list contents with arrayList and resets the selection everywhere. The
     * color, gradient and image adapters get NO_POSITION through setSelectedPosition, and the
     * pattern adapter has its field cleared before a full refresh. Adapters that are still null
     * are skipped, but binding.tabLayout is used at the end, so this must run between onCreateView
     * and onDestroy.
     */
    public void updateImageList(ArrayList arrayList) {
        if (colorAdapter != null) {
            colorAdapter.setSelectedPosition(RecyclerView.NO_POSITION, true);
        }
        if (gradientAdapter != null) {
            gradientAdapter.setSelectedPosition(RecyclerView.NO_POSITION, true);
        }
        if (imageAdapter != null) {
            imageAdapter.clear();
            imageAdapter.addAll(arrayList);
            imageAdapter.setSelectedPosition(RecyclerView.NO_POSITION, true);
        }
        if (patternAdapter != null) {
            patternAdapter.selectedPosition = RecyclerView.NO_POSITION;
            patternAdapter.notifyDataSetChanged();
        }
        // The check and the flag update happen under the fragment's monitor, so two callers on
        // different threads cannot both see isLoading as false and start two tasks. The task
        // itself is handed to AppRuntime's executor.
        synchronized (this) {
            if (!isLoaded && !isLoading) {
                isLoading = true;
                AppRuntime.getInstance().execute(new BackgroundLoadTask(this));
            }
        }
        // Selecting DEFAULT_TAB fires tabListener, so the color list becomes the visible one after
        // every update. If that tab is already selected, the reselect callback applies the same
        // visibilities.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(DEFAULT_TAB);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Attaching to a context that does not implement PuzzleBackgroundListener throws
     * ClassCastException, so a correctly hosted fragment always has a listener after this point.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PuzzleBackgroundFragment.PuzzleBackgroundListener) {
            listener = (PuzzleBackgroundListener) context;
        } else {
            throw new ClassCastException(context.toString() + "must be implements PuzzleBackgroundListener");
        }
    }

    /**
     * Only the close and done buttons are handled, and both take the same path. The host tells
     * them apart by the view id passed to onBackgroundDone, which is called before the panel
     * closes.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds3.ivClose || id == ViewIds3.ivDone) {
            listener.onBackgroundDone(this, id);
            close();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                             @Nullable Bundle savedInstanceState) {
        // Each required child is looked up in order, and id is updated just before each lookup.
        // When a lookup returns null, the exception below therefore names that view. actionView
        // must exist but is not stored in the binding.
        View rootView = layoutInflater.inflate(LayoutIds.fragment_puzzle_background_view, viewGroup, false);
        int id = ViewIds3.actionView;
        ConstraintLayout actionView = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
        if (actionView != null) {
            id = ViewIds3.blurRecyclerView;
            RecyclerView blurRecyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (blurRecyclerView != null) {
                id = ViewIds3.colorRecyclerView;
                RecyclerView colorRecyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                if (colorRecyclerView != null) {
                    id = ViewIds3.gradientRecyclerView;
                    RecyclerView gradientRecyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                    if (gradientRecyclerView != null) {
                        id = ViewIds3.ivClose;
                        ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
                        if (ivClose != null) {
                            id = ViewIds3.ivDone;
                            ImageView ivDone = (ImageView) ViewFinder.findChildViewById(id, rootView);
                            if (ivDone != null) {
                                id = ViewIds3.rvPatternView;
                                RecyclerView patternRecyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                                if (patternRecyclerView != null) {
                                    id = ViewIds3.tabLayout;
                                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
                                    if (tabLayout != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                        binding = new FragmentPuzzleBackgroundViewBinding(constraintLayout, blurRecyclerView,
                                                colorRecyclerView, gradientRecyclerView, ivClose, ivDone,
                                                patternRecyclerView, tabLayout);
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message, and the
        // NullPointerException aborts view creation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public void onDestroy() {
        // binding is dropped before the superclass runs, so neither tabListener nor
        // updateImageList may be used after this point, because both read binding.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivClose.setOnClickListener(this);
        binding.ivDone.setOnClickListener(this);
        // The color list holds 23 fixed packed color ints shown in this order; the first entry is
        // the one marked selected below.
        colorAdapter = new BackgroundPickerAdapter(activity, new ArrayList<>(Arrays.asList(
                BackgroundItem.ofColor(-1),
                BackgroundItem.ofColor(-16777216),
                BackgroundItem.ofColor(-769226),
                BackgroundItem.ofColor(-1499549),
                BackgroundItem.ofColor(-1294214),
                BackgroundItem.ofColor(-6543440),
                BackgroundItem.ofColor(-10011977),
                BackgroundItem.ofColor(-12627531),
                BackgroundItem.ofColor(-14575885),
                BackgroundItem.ofColor(-16537100),
                BackgroundItem.ofColor(-16728155),
                BackgroundItem.ofColor(-16728876),
                BackgroundItem.ofColor(-16738680),
                BackgroundItem.ofColor(-11751600),
                BackgroundItem.ofColor(-7617718),
                BackgroundItem.ofColor(-3285959),
                BackgroundItem.ofColor(-5317),
                BackgroundItem.ofColor(-16121),
                BackgroundItem.ofColor(-26624),
                BackgroundItem.ofColor(-43230),
                BackgroundItem.ofColor(-8825528),
                BackgroundItem.ofColor(-6381922),
                BackgroundItem.ofColor(-10453621)
        )));
        // Only the color list gets an explicit selection here; the gradient, image and pattern
        // adapters keep whatever their constructors set.
        colorAdapter.selectedPosition = 0;
        colorAdapter.onItemClickListener = colorClickListener;
        binding.colorRecyclerView.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(activity));
        binding.colorRecyclerView.setHasFixedSize(true);
        binding.colorRecyclerView.setAdapter(colorAdapter);
        // Fourteen gradient drawables, referenced by resource id. They share the color click
        // dispatcher, so a gradient pick goes through the same callback object as a color.
        gradientAdapter = new BackgroundPickerAdapter(activity, new ArrayList<>(Arrays.asList(
                BackgroundItem.ofGradient(DrawableIds.gradient_1),
                BackgroundItem.ofGradient(DrawableIds.gradient_2),
                BackgroundItem.ofGradient(DrawableIds.gradient_3),
                BackgroundItem.ofGradient(DrawableIds.gradient_4),
                BackgroundItem.ofGradient(DrawableIds.gradient_5),
                BackgroundItem.ofGradient(DrawableIds.gradient_6),
                BackgroundItem.ofGradient(DrawableIds.gradient_7),
                BackgroundItem.ofGradient(DrawableIds.gradient_10),
                BackgroundItem.ofGradient(DrawableIds.gradient_11),
                BackgroundItem.ofGradient(DrawableIds.gradient_13),
                BackgroundItem.ofGradient(DrawableIds.gradient_14),
                BackgroundItem.ofGradient(DrawableIds.gradient_16),
                BackgroundItem.ofGradient(DrawableIds.gradient_17),
                BackgroundItem.ofGradient(DrawableIds.gradient_18)
        )));
        gradientAdapter.onItemClickListener = colorClickListener;
        binding.gradientRecyclerView.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(activity));
        binding.gradientRecyclerView.setHasFixedSize(true);
        binding.gradientRecyclerView.setAdapter(gradientAdapter);
        ArrayList imageList = new ArrayList<>();
        if (ListUtils.isNotEmpty(null)) {
            throw null;
        }
        // The image list starts empty and is filled only later by updateImageList, which also
        // triggers the background load.
        imageAdapter = new BackgroundPickerAdapter(activity, imageList);
        imageAdapter.onItemClickListener = colorClickListener;
        binding.blurRecyclerView.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(activity));
        binding.blurRecyclerView.setHasFixedSize(true);
        binding.blurRecyclerView.setAdapter(imageAdapter);
        // The pattern adapter is created without an item list and uses the separate pattern click
        // dispatcher.
        patternAdapter = new BackgroundIndicatorAdapter(activity);
        patternAdapter.onItemClickListener = patternClickListener;
        binding.rvPatternView.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(activity));
        binding.rvPatternView.setHasFixedSize(true);
        binding.rvPatternView.setAdapter(patternAdapter);
        // The tab listener is registered last, after every list it toggles has its adapter set.
        binding.tabLayout.addOnTabSelectedListener(tabListener);
    }

    /**
     * Callbacks the host supplies: onBackgroundDone receives this fragment and the clicked button
     * id, while the selection callbacks carry a pattern string or the chosen BackgroundItem.
     */
    public interface PuzzleBackgroundListener {
        void onBackgroundDone(Fragment puzzleBackgroundFragment, int id);

        void onPatternSelected(String str);

        void onColorSelected(BackgroundItem backgroundItem);
    }
}
