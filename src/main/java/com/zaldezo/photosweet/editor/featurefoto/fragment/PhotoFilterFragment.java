/*
 * Hosts the photo filter picker: a horizontal list of filter previews, an alpha SeekBar and close
 * and done buttons, with every event reported to a host that must implement OnPhotoFilterListener.
 * onCreateView inflates the layout and builds the binding, and onViewCreated wires the clicks, the
 * seek bar and a PhotoFilterAdapter whose item clicks go to an EventDispatcher. Seek bar changes
 * are forwarded to the host with this fragment as the source, and the adapter's items are cleared
 * in onDestroy.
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
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ConditionalRunner;
import unnamed.ConditionalRunner;
import unnamed.EditorActionListener;
import unnamed.EventDispatcher;
import unnamed.FilterListener;
import unnamed.FragmentBeautyPhotoFilterViewBinding;
import unnamed.LayoutIds;
import unnamed.PhotoFilterAdapter;
import unnamed.SeekBarChangeListener;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

public class PhotoFilterFragment extends ConditionalRunner {
    public static final int defaultIndex = 0;
    /**
     * Set by onCreateView and cleared in onDestroy.
     */
    public FragmentBeautyPhotoFilterViewBinding binding;
    /**
     * Created in onViewCreated; onDestroy checks it for null.
     */
    public PhotoFilterAdapter adapter;
    /**
     * Taken from the context in onAttach.
     */
    public PhotoFilterFragment.OnPhotoFilterListener listener;
    /**
     * Forwards every progress change, programmatic ones included, and passes this fragment so the
     * host knows which panel sent it.
     */
    public final SeekBarChangeListener seekBarListener = new SeekBarChangeListener() {
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            PhotoFilterFragment.OnPhotoFilterListener listener = PhotoFilterFragment.this.listener;
            if (listener != null) {
                listener.onProgressChanged2(PhotoFilterFragment.this, seekBar, progress, fromUser);
            }

        }
    };

    /**
     * true calls onTrackingStarted and false calls onTrackingStopped. Without a host nothing
     * happens, and anything the host throws is ignored.
     */
    public final void notifyTracking(boolean start) {
        PhotoFilterFragment.OnPhotoFilterListener filterListener = this.listener;
        if (filterListener != null) {
            try {
                if (start) {
                    filterListener.onTrackingStarted();
                } else {
                    filterListener.onTrackingStopped();
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // An attaching context that does not implement OnPhotoFilterListener fails here.
        if (!(context instanceof PhotoFilterFragment.OnPhotoFilterListener)) {
            throw new ClassCastException(context + "must be implements OnPhotoFilterListener");
        } else {
            this.listener = (PhotoFilterFragment.OnPhotoFilterListener) context;
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        EditorActionListener listener;
        // ivBack and ivClose both send "close", ivDone sends "done", and other ids are ignored.
        if (id != ViewIds3.ivBack) {
            if (id == ViewIds3.ivClose) {
                listener = this.listener;
                if (listener == null) {
                    return;
                }

                try {
                    listener.onAction("close");
                } catch (Throwable ignored) {
                }
            } else if (id == ViewIds3.ivDone) {
                listener = this.listener;
                if (listener == null) {
                    return;
                }

                try {
                    listener.onAction("done");
                } catch (Throwable ignored) {
                }
            }
        } else {
            listener = this.listener;
            if (listener == null) {
                return;
            }

            try {
                listener.onAction("close");
            } catch (Throwable ignored) {
            }
        }

    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_beauty_photo_filter_view, container, false);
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
                    // llMainView is only required to exist and is not kept in the binding.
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
                                this.binding = new FragmentBeautyPhotoFilterViewBinding(frameLayout, ivClose, ivDone, rvFilterView, seekbarAlpha);
                                return rootView;
                            }
                        }
                    }
                }
            }
        }

        // getResourceName names the view whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        // Held as a FilterListener; its items list is emptied before the fragment is torn down.
        FilterListener adapter = this.adapter;
        if (adapter != null) {
            adapter.items.clear();
        }
        super.onDestroy();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.ivClose.setOnClickListener(this);
        this.binding.ivDone.setOnClickListener(this);
        // Alpha changes go to the host through seekBarListener.
        this.binding.seekbarAlpha.setOnSeekBarChangeListener(this.seekBarListener);
        this.adapter = new PhotoFilterAdapter(this.context);
        // Item clicks go to an EventDispatcher bound to this fragment.
        this.adapter.onItemClickListener = new EventDispatcher(this, 6);
        this.binding.rvFilterView.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(this.context));
        this.binding.rvFilterView.setHasFixedSize(true);
        this.binding.rvFilterView.setAdapter(this.adapter);
    }

    public interface OnPhotoFilterListener extends EditorActionListener {
        void onTrackingStarted();

        void onTrackingStopped();

        /**
         * source is the fragment that sent the change, so one host can serve several panels.
         */
        void onProgressChanged2(ConditionalRunner source, SeekBar seekBar, int progress, boolean fromUser);
    }
}
