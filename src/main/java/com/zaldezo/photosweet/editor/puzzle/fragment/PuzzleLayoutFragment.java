/*
 * Shows a layout panel with three tabs: a list of puzzle layouts, border controls made of two seek
 * bars, and a list of aspect ratios. onViewCreated fills the layout list from the host's
 * getLayoutList, wires both lists and the seek bars, and forwards every seek bar change to the
 * host. Layout and ratio choices are tracked as a committed index and a pending index. Pressing
 * close rolls the lists and seek bars back to the committed values, and pressing done promotes the
 * pending indices. In both cases the host is then told through onBackgroundDone and the panel
 * closes.
 */
package com.zaldezo.photosweet.editor.puzzle.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldezo.photosweet.editor.puzzle.PuzzleLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import unnamed.CallbackDispatcher;
import unnamed.ConditionalRunner;
import unnamed.FragmentPuzzleLayoutViewBinding;
import unnamed.ImageSizeCalculator;
import unnamed.LayoutIds;
import unnamed.MagicBrushSelectListener;
import unnamed.PuzzleLayoutAdapter;
import unnamed.RatioAdapter;
import unnamed.ImageSizeCalculator;
import unnamed.SeekBarChangeListener;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

public class PuzzleLayoutFragment extends ConditionalRunner {
    public PuzzleLayoutListener listener;
    public FragmentPuzzleLayoutViewBinding binding;
    public PuzzleLayoutAdapter layoutAdapter;
    public RatioAdapter ratioAdapter;
    public PuzzleLayout puzzleLayout;
    public ImageSizeCalculator selectedRatio;
    /**
     * Seek bar values that the close path in commitSelection writes back into seekBorder and
     * seekRadius.
     */
    public int borderProgress;
    public int radiusProgress;
    /**
     * The selected index fields hold the committed choice and the pending index fields hold the
     * pending one. For example, with selectedLayoutIndex 2 and pendingLayoutIndex 5, done leaves 5
     * committed, while close highlights and scrolls back to item 2.
     */
    public int selectedLayoutIndex;
    public int pendingLayoutIndex;
    public int selectedRatioIndex;
    public int pendingRatioIndex;
    /**
     * Tab 0 shows the layout list, tab 1 the border controls and tab 2 the ratio list. All three
     * visibilities are set on each call, so any other position hides them all, and reselecting a
     * tab reapplies the same state.
     */
    public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public final void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            PuzzleLayoutFragment.this.setViewVisibility(binding.puzzleList, position == 0 ? View.VISIBLE : View.GONE);
            PuzzleLayoutFragment.this.setViewVisibility(binding.changeBorder, position == 1 ? View.VISIBLE : View.GONE);
            PuzzleLayoutFragment.this.setViewVisibility(binding.ratioLayout, position == 2 ? View.VISIBLE : View.GONE);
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
     * viewId is compared only with ivClose: close restores every control, and any other id, which
     * from onClick means done, commits the pending indices. All the work sits in one try block
     * whose exceptions are ignored. A failure partway therefore leaves the earlier steps applied
     * and still lets onClick notify the host and close.
     */
    public void commitSelection(int viewId) {
        try {
            if (viewId == ViewIds3.ivClose) {
                this.layoutAdapter.selectedPosition = this.selectedLayoutIndex;
                this.layoutAdapter.notifyDataSetChanged();
                this.binding.puzzleList.scrollToPosition(this.selectedLayoutIndex);
                this.ratioAdapter.selectedPosition = this.selectedRatioIndex;
                this.ratioAdapter.notifyDataSetChanged();
                this.binding.ratioLayout.scrollToPosition(this.selectedRatioIndex);
                // SeekBar.setProgress notifies the shared change listener, with fromUser false,
                // whenever the value actually changes. Restoring the bars therefore also reaches
                // the host through onProgressChanged2.
                this.binding.seekBorder.setProgress(this.borderProgress);
                this.binding.seekRadius.setProgress(this.radiusProgress);
                return;
            }
            this.selectedLayoutIndex = this.pendingLayoutIndex;
            this.selectedRatioIndex = this.pendingRatioIndex;
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement PuzzleLayoutListener throws
        // ClassCastException instead of returning.
        if (context instanceof PuzzleLayoutFragment.PuzzleLayoutListener) {
            this.listener = (PuzzleLayoutListener) context;
            return;
        }
        throw new ClassCastException(
                context.toString() + "must be implements PuzzleLayoutListener");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds3.ivClose || id == ViewIds3.ivDone) {
            // The selection is committed or rolled back before the host hears of the click, and
            // close() runs last.
            commitSelection(id);
            this.listener.onBackgroundDone(this, id);
            close();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Required views are looked up one by one with id updated first, so the exception after
        // the chain names whichever view was missing. rootView itself is cast to ConstraintLayout.
        View rootView = inflater.inflate(LayoutIds.fragment_puzzle_layout_view, container, false);
        int id = ViewIds3.changeBorder;
        LinearLayout changeBorder = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
        if (changeBorder != null) {
            id = ViewIds3.ivClose;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivClose != null) {
                id = ViewIds3.ivDone;
                ImageView ivDone = (ImageView) ViewFinder.findChildViewById(id, rootView);
                if (ivDone != null) {
                    id = ViewIds3.layoutControl;
                    ConstraintLayout layoutControl = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
                    if (layoutControl != null) {
                        id = ViewIds3.puzzleList;
                        RecyclerView puzzleList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                        if (puzzleList != null) {
                            id = ViewIds3.ratioLayout;
                            RecyclerView ratioLayout = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                            if (ratioLayout != null) {
                                id = ViewIds3.seekBorder;
                                SeekBar seekBorder = (SeekBar) ViewFinder.findChildViewById(id, rootView);
                                if (seekBorder != null) {
                                    id = ViewIds3.seekRadius;
                                    SeekBar seekRadius = (SeekBar) ViewFinder.findChildViewById(id, rootView);
                                    if (seekRadius != null) {
                                        id = ViewIds3.tabLayout;
                                        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
                                        if (tabLayout != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                            binding = new FragmentPuzzleLayoutViewBinding(constraintLayout, changeBorder,
                                                    ivClose, ivDone, puzzleList, ratioLayout,
                                                    seekBorder, seekRadius, tabLayout);
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public void onDestroy() {
        // Only binding is cleared; the adapters and index fields are left as they are.
        this.binding = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.ivClose.setOnClickListener(this);
        this.binding.ivDone.setOnClickListener(this);
        this.layoutAdapter = new PuzzleLayoutAdapter(this.activity);
        // The adapter holds the list the host returns, and setting selectedLayout to null leaves
        // no layout highlighted.
        this.layoutAdapter.layouts = this.listener.getLayoutList();
        this.layoutAdapter.selectedLayout = null;
        this.layoutAdapter.notifyDataSetChanged();
        this.layoutAdapter.onItemClickListener = new MagicBrushSelectListener(this, 4);
        this.binding.puzzleList.setLayoutManager(
                WrapLinearLayoutManager.newHorizontalLinearLayoutManager(this.activity));
        this.binding.puzzleList.setHasFixedSize(true);
        this.binding.puzzleList.setAdapter(this.layoutAdapter);
        this.ratioAdapter = new RatioAdapter(this.activity);
        this.ratioAdapter.onItemClickListener = new CallbackDispatcher(this, 10);
        this.binding.ratioLayout.setLayoutManager(
                WrapLinearLayoutManager.newHorizontalLinearLayoutManager(this.activity));
        this.binding.ratioLayout.setHasFixedSize(true);
        this.binding.ratioLayout.setAdapter(this.ratioAdapter);
        // One listener instance serves both seek bars. The host receives the SeekBar that changed,
        // so it must tell border from radius by that argument. It also receives the value and the
        // fromUser flag, passed on as canProgressChange.
        SeekBarChangeListener myOnSeekBarChangeListener = new SeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar changeGroup, int value,
                    boolean canProgressChange) {
                PuzzleLayoutFragment.this.listener
                        .onProgressChanged2(PuzzleLayoutFragment.this, changeGroup, value,
                                canProgressChange);
            }
        };
        this.binding.seekBorder.setOnSeekBarChangeListener(myOnSeekBarChangeListener);
        this.binding.seekRadius.setOnSeekBarChangeListener(myOnSeekBarChangeListener);
        this.binding.tabLayout.addOnTabSelectedListener(this.tabListener);
    }

    /**
     * Host callbacks: onBackgroundDone gets this fragment and the clicked button id, and
     * getLayoutList supplies the layout list's contents. The remaining methods carry layout, seek
     * bar and ratio changes.
     */
    public interface PuzzleLayoutListener {
        void onBackgroundDone(Fragment layoutFragment, int id);

        ArrayList getLayoutList();

        void onLayoutSelected(PuzzleLayout layoutInfo);

        void onProgressChanged2(ConditionalRunner layoutFragment, SeekBar changeGroup, int value,
                boolean canProgressChange);

        void onRatioSelected(ImageSizeCalculator imageSizeCalculator);
    }
}
