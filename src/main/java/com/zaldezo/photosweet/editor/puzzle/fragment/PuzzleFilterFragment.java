/*
 * Shows a filter panel made of a horizontal filter list with close and done buttons. onCreateView
 * binds the views, and onViewCreated creates the FilterAdapter and wires its click dispatcher and
 * the buttons. onClick reports the pressed button to the host as the action "close" or "done" and
 * then closes the panel. The host must implement PuzzleFilterListener, and notifyFilterResult
 * forwards an applied or cancelled outcome to it. Exceptions thrown by listener calls are
 * discarded, so the panel still closes.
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
import androidx.recyclerview.widget.RecyclerView;

import unnamed.CallbackDispatcher;
import unnamed.ConditionalRunner;
import unnamed.FilterAdapter;
import unnamed.EditorActionListener;
import unnamed.FilterSourceListener;
import unnamed.FragmentPuzzleFilterViewBinding;
import unnamed.LayoutIds;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

public class PuzzleFilterFragment extends ConditionalRunner {
    public static final int DEFAULT_INDEX = 0;
    public PuzzleFilterListener listener;
    public FragmentPuzzleFilterViewBinding binding;
    public FilterAdapter filterAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PuzzleFilterListener) {
            listener = (PuzzleFilterListener) context;
        } else {
            throw new ClassCastException(
                    context.toString() + "must be implements PuzzleFilterListener");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds3.ivClose) {
            // The listener is copied to a local and checked for null, and any exception from
            // onAction is swallowed so that close() still runs. The done branch below follows the
            // same steps with "done".
            EditorActionListener listener1 = this.listener;

            if (listener1 != null) {
                try {
                    listener1.onAction("close");
                } catch (Throwable ignored) {
                }
            }
            close();
        } else if (id == ViewIds3.ivDone) {
            EditorActionListener listener1 = this.listener;

            if (listener1 != null) {
                try {
                    listener1.onAction("done");
                } catch (Throwable ignored) {
                }
            }
            close();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            @Nullable Bundle savedInstanceState) {
        // Views are checked in order, with id tracking the one being looked up, so a missing view
        // is named in the exception at the end. actionView must exist but is not kept in the
        // binding.
        View rootView = layoutInflater.inflate(LayoutIds.fragment_puzzle_filter_view, viewGroup, false);
        int id = ViewIds3.actionView;
        ConstraintLayout actionView = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
        if (actionView != null) {
            id = ViewIds3.ivClose;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivClose != null) {
                id = ViewIds3.ivDone;
                ImageView ivDone = (ImageView) ViewFinder.findChildViewById(id, rootView);
                if (ivDone != null) {
                    id = ViewIds3.rvFilter;
                    RecyclerView rvFilter = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                    if (rvFilter != null) {
                        binding = new FragmentPuzzleFilterViewBinding(
                                (ConstraintLayout) rootView,
                                ivClose,
                                ivDone,
                                rvFilter);
                        return rootView;
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * true calls onFilterApplied and false calls onFilterCancelled. With no listener attached this
     * does nothing, and an exception from either callback is dropped, so callers never see it.
     */
    public void notifyFilterResult(boolean applied) {
        PuzzleFilterListener listener = this.listener;
        if (listener == null) {
            return;
        }
        try {
            if (applied) {
                listener.onFilterApplied();
            } else {
                listener.onFilterCancelled();
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDestroy() {
        binding = null;
        // Besides dropping binding, this empties the adapter's item list. filterAdapter is null if
        // the view was never created, hence the check.
        if (filterAdapter != null) {
            filterAdapter.items.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivClose.setOnClickListener(this);
        binding.ivDone.setOnClickListener(this);
        filterAdapter = new FilterAdapter(activity);
        filterAdapter.onItemClickListener = new CallbackDispatcher(this, 9);
        binding.rvFilter.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(activity));
        binding.rvFilter.setHasFixedSize(true);
        // With the item animator removed, item changes in the filter list redraw without change
        // animations.
        binding.rvFilter.setItemAnimator(null);
        binding.rvFilter.setAdapter(filterAdapter);
    }

    /**
     * Extends EditorActionListener, which supplies the onAction call used by onClick, and
     * FilterSourceListener. Implementers must also handle the applied and cancelled results.
     */
    public interface PuzzleFilterListener extends EditorActionListener, FilterSourceListener {
        void onFilterApplied();

        void onFilterCancelled();
    }
}
