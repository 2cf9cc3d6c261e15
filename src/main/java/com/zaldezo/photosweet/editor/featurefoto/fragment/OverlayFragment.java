/*
 * Hosts the overlay picker: a horizontal list of overlay thumbnails, an alpha SeekBar and close
 * and done buttons, with every event reported to a host that must implement OnOverlayListener.
 * onCreateView builds the binding, and onViewCreated wires the clicks, the seek bar and an
 * OverlayAdapter whose item clicks go to a CallbackDispatcher. loadOverlayThumbnails empties the
 * list, then on a background thread builds overlay thumbnails from a 150 by 150 copy of the host's
 * source bitmap. A result, an empty source and a failure each return to the UI thread through a
 * different runnable. Seek bar changes pass straight through to the host, with this fragment as
 * their source.
 */
package com.zaldezo.photosweet.editor.featurefoto.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.AppRuntime;
import unnamed.ApplyRunnable;
import unnamed.BlurUtils;
import unnamed.CallbackDispatcher;
import unnamed.CompletionRunnable;
import unnamed.ConditionalRunner;
import unnamed.ContextUtils;
import unnamed.EditorActionListener;
import unnamed.FilterListener;
import unnamed.FragmentOverlayViewBinding;
import unnamed.LayoutIds;
import unnamed.LayoutRunnable;
import unnamed.OverlayAdapter;
import unnamed.SeekBarChangeListener;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

public class OverlayFragment extends ConditionalRunner {
    public static final int defaultIndex = 0;
    /**
     * Set by onCreateView and cleared in onDestroy.
     */
    public FragmentOverlayViewBinding binding;
    /**
     * Created in onViewCreated, so it is null before then and loadOverlayThumbnails checks it.
     */
    public OverlayAdapter adapter;
    /**
     * Taken from the context in onAttach.
     */
    public OverlayFragment.OnOverlayListener listener;
    /**
     * Forwards every progress change, including programmatic ones where fromUser is false, and
     * passes this fragment so the host can tell which panel sent it.
     */
    public final SeekBarChangeListener seekBarListener = new SeekBarChangeListener() {
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            OverlayFragment.OnOverlayListener listener = OverlayFragment.this.listener;
            if (listener != null) {
                listener.onProgressChanged2(OverlayFragment.this, seekBar, progress, fromUser);
            }
        }
    };

    /**
     * true calls onTrackingStarted and false calls onTrackingStopped. Without a host nothing
     * happens, and anything the host throws is ignored.
     */
    public final void notifyTracking(boolean start) {
        OverlayFragment.OnOverlayListener overlayListener = this.listener;
        if (overlayListener != null) {
            try {
                if (start) {
                    overlayListener.onTrackingStarted();
                } else {
                    overlayListener.onTrackingStopped();
                }
            } catch (Throwable ignored) {
            }
        }
    }

    // Clears the selection and builds the overlay thumbnails in the background
    public final synchronized void loadOverlayThumbnails() {
        // The host is told tracking stopped before the list is rebuilt.
        this.notifyTracking(false);
        if (this.adapter != null) {
            // -1 clears the highlight; clearing items and notifying shows an empty list until the
            // background result arrives.
            this.adapter.selectedPosition = (-1);
            this.adapter.items.clear();
            this.adapter.notifyDataSetChanged();
        }

        // The work runs on the AppRuntime executor. The synchronized lock is held only while this
        // method schedules it, not while the runnable runs.
        AppRuntime.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                OverlayFragment fragment = OverlayFragment.this;
                try {
                    // listener is read without a null check; a null listener throws inside the try
                    // and takes the failure branch below.
                    Bitmap sourceBitmap = fragment.listener.getSourceBitmap(fragment);
                    if (sourceBitmap != null) {
                        // ThumbnailUtils.extractThumbnail scales and center-crops the source to
                        // exactly 150 by 150, whatever its aspect ratio.
                        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(sourceBitmap, 150, 150);
                        ArrayList overlayData = BlurUtils.createOverlayThumbnails(fragment.context, thumbnail);
                        // The result is posted only while the context is still valid; otherwise it
                        // is dropped.
                        if (ContextUtils.isValid(fragment.context)) {
                            fragment.runOnUiThread(new ApplyRunnable(9, fragment, overlayData));
                        }
                    } else {
                        // A null source bitmap posts a different runnable than a successful or
                        // failed build.
                        fragment.runOnUiThread(new CompletionRunnable(fragment, 24));
                    }
                } catch (Throwable thumbnailError) {
                    // Any Throwable from fetching, scaling or building lands here.
                    fragment.runOnUiThread(new LayoutRunnable(fragment, 19));
                }
            }
        });
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // An attaching context that does not implement OnOverlayListener fails here.
        if (!(context instanceof OverlayFragment.OnOverlayListener)) {
            throw new ClassCastException(context + "must be implements OnOverlayListener");
        } else {
            this.listener = (OverlayFragment.OnOverlayListener) context;
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Declared as EditorActionListener because onAction comes from that parent interface; ids
        // other than ivClose and ivDone are ignored.
        EditorActionListener actionListener;
        if (id == ViewIds3.ivClose) {
            actionListener = this.listener;
            if (actionListener == null) {
                return;
            }

            try {
                actionListener.onAction("close");
            } catch (Throwable ignored) {
            }
        } else if (id == ViewIds3.ivDone) {
            actionListener = this.listener;
            if (actionListener == null) {
                return;
            }

            try {
                actionListener.onAction("done");
            } catch (Throwable ignored) {
            }
        }

    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_overlay_view, container, false);
        int id = ViewIds3.confirmToolbar;
        // Casting a null result is legal in Java, so the null check after the cast still catches a
        // missing toolbar.
        View view = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
        if (view != null) {
            id = ViewIds3.ivClose;
            view = ViewFinder.findChildViewById(id, rootView);
            if (view != null) {
                ImageView ivClose = (ImageView) view;
                id = ViewIds3.ivDone;
                view = ViewFinder.findChildViewById(id, rootView);
                if (view != null) {
                    ImageView ivDone = (ImageView) view;
                    id = ViewIds3.llMainView;
                    // llMainView, like the toolbar, is only required to exist and is not passed to
                    // the binding.
                    view = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                    if (view != null) {
                        id = ViewIds3.rvFilterView;
                        view = ViewFinder.findChildViewById(id, rootView);
                        if (view != null) {
                            RecyclerView rvFilterView = (RecyclerView) view;
                            id = ViewIds3.seekbarAlpha;
                            view = ViewFinder.findChildViewById(id, rootView);
                            if (view != null) {
                                SeekBar seekbarAlpha = (SeekBar) view;
                                // The layout's root must be a FrameLayout, otherwise this cast
                                // throws.
                                FrameLayout frameLayout = (FrameLayout) rootView;
                                this.binding = new FragmentOverlayViewBinding(frameLayout, ivClose, ivDone, rvFilterView, seekbarAlpha);
                                return rootView;
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the id of the lookup that failed into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        // The adapter is held as a FilterListener, whose items list is emptied before the fragment
        // is torn down.
        FilterListener filterListener = this.adapter;
        if (filterListener != null) {
            filterListener.items.clear();
        }
        super.onDestroy();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.ivClose.setOnClickListener(this);
        this.binding.ivDone.setOnClickListener(this);
        this.binding.seekbarAlpha.setOnSeekBarChangeListener(this.seekBarListener);
        // Starts with no items; loadOverlayThumbnails supplies them.
        this.adapter = (new OverlayAdapter(this.context));

        // Item clicks go to a CallbackDispatcher bound to this fragment.
        this.adapter.onItemClickListener = new CallbackDispatcher(this, 5);
        this.binding.rvFilterView.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(this.context));
        this.binding.rvFilterView.setHasFixedSize(true);
        this.binding.rvFilterView.setAdapter(this.adapter);
    }

    /**
     * onAction and getSourceBitmap, both used above, come from the parent EditorActionListener.
     */
    public interface OnOverlayListener extends EditorActionListener {
        void onTrackingStarted();

        void onTrackingStopped();

        void onProgressChanged2(ConditionalRunner t1, SeekBar seekBar, int progress,
                                boolean fromUser);
    }
}
