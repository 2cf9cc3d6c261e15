/*
 * Stacks two full-size InternalAdLayout containers, template below and monetize above, and removes
 * every other direct child, either after a timeout or as soon as content is added to either
 * container. setShimmerTimeout posts clearChildrenTask. internalHierarchyListener cancels that
 * task when a child is added to an inner container, removes the extras at once, and empties the
 * template and releases its media player once the containers hold more than a single template
 * child. The lock serializes cleanup between these paths, and hierarchyDispatcher passes this
 * frame's own child changes on to the hierarchyListeners list.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;

public class FrameAdLayout extends FrameLayout {

    /**
     * Guards removeExtraChildren and the template teardown so that one path does not scan the
     * child list while the other is changing it.
     */
    public final Object lock = new Object();

    public boolean removeShimmerEnabled;

    /**
     * True while a delayed clearChildrenTask is posted, which tells the child-added listener that
     * there is a callback to cancel.
     */
    public boolean shimmerPending;

    /**
     * Becomes true once cleanup leaves exactly the two inner containers, after which later
     * removeExtraChildren calls do nothing.
     */
    public boolean childrenCleared;

    public InternalAdLayout monetizeLayout, templateLayout;

    /**
     * Receives this frame's own child add and remove events through hierarchyDispatcher, not the
     * events of the inner containers.
     */
    public final ArrayList<ViewGroup.OnHierarchyChangeListener> hierarchyListeners = new ArrayList<>();

    public FrameAdLayout(Context context) {
        this(context, null);
    }

    public FrameAdLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("WeakerAccess")
    public FrameAdLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayouts(context);
    }

    @SuppressWarnings("unused")
    public FrameAdLayout(Context context, AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayouts(context);
    }

    public final void initLayouts(Context context) {
        // Automatic cleanup is on by default.
        removeShimmerEnabled = true;

        monetizeLayout = new InternalAdLayout(context);
        monetizeLayout.setTemplateView(false);
        monetizeLayout.setLayoutParams(new FrameLayout
                .LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));

        templateLayout = new InternalAdLayout(context);
        templateLayout.setTemplateView(true);
        templateLayout.setLayoutParams(new FrameLayout
                .LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));

        monetizeLayout.setOnHierarchyChangeListener(internalHierarchyListener);
        templateLayout.setOnHierarchyChangeListener(internalHierarchyListener);

        // Added in this order so that templateLayout is child 0 and monetizeLayout is drawn over
        // it. The constructor runs before any XML children are inflated into this frame, so those
        // children follow at index 2 and up.
        addView(templateLayout);
        addView(monetizeLayout);

        // Routes this frame's own hierarchy events to hierarchyListeners; replacing this listener
        // ends that dispatch.
        setOnHierarchyChangeListener(hierarchyDispatcher);
    }

    /**
     * Sets the default timeout to remove shimmer effects.
     */
    public void setDefaultShimmerTimeout() {
        setShimmerTimeout(15000L);
    }

    /**
     * Sets a timeout to remove existing shimmer effects along the way.
     * @param timeout delay before shimmer effects are removed. Should be a
     *                positive value, otherwise the clean task is posted
     *                right away.
     */
    public void setShimmerTimeout(long timeout) {
        final Runnable clearChildrenTask = this.clearChildrenTask;
        try {
            // Cancels any earlier timeout first, so only the timing of the latest call applies.
            removeCallbacks(clearChildrenTask);
            shimmerPending = false;
        } catch (Throwable throwable) {
            /* do nothing, we can log this, if need */
        }
        if (timeout > 0) {
            shimmerPending = true;
            postDelayed(clearChildrenTask, timeout);
        } else {
            scheduleClear();
        }
    }

    /**
     * Change whether this instance of AdLayout, will remove shimmer effects
     * from templateView. Default is true.
     * @param removeShimmerEnabled if true, will remove shimmer effects from
     * templateView automatically.
     */
    @SuppressWarnings("unused")
    public void setEnableRemoveShimmer(boolean removeShimmerEnabled) {
        this.removeShimmerEnabled = removeShimmerEnabled;
    }

    /**
     * Posts the task rather than running it inline, so cleanup happens on the view's message queue
     * after the current call returns.
     */
    public final void scheduleClear() {
        post(clearChildrenTask);
    }

    public final void removeExtraChildren() {
        synchronized(lock) {
            final int count = this.getChildCount();
            if (!childrenCleared && count > 0) {
                // Extras are collected first and removed afterwards, because removing inside the
                // index loop would shift the children that follow.
                final ArrayList<View> extra = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    try {
                        View currentChild = this.getChildAt(i);
                        if (null != currentChild) {
                            // Only InternalAdLayout children are kept, so every other view added
                            // directly to this frame is removed.
                            if (!(currentChild instanceof InternalAdLayout)) {
                                extra.add(currentChild);
                            }
                        }
                    } catch (Throwable throwable) {
                        /* do nothing, we can log this, if need */
                    }
                }
                final int sizeOfExtra = extra.size();
                if (sizeOfExtra > 0) {
                    for (View view : extra) {
                        try {
                            removeView(view);
                        } catch (Throwable throwable) {
                            // can not remove view, force it to disappear
                            try {
                                // A view that cannot be removed is hidden instead. It still counts
                                // as a child, so childrenCleared stays false and the next call
                                // tries again.
                                view.setVisibility(GONE);
                            } catch (Throwable ignored) {
                                // do nothing, we can log this, if need
                            }
                        }
                    }
                    extra.clear();
                }
                // For example, template, monetize and one extra give a count of 3; after the extra
                // is removed the count is 2, and cleanup stops for good.
                childrenCleared = getChildCount() == 2;
            }
        }
    }

    public final Runnable clearChildrenTask = new Runnable() {
        @Override
        public final void run() {
            // With removeShimmerEnabled false the timed task does nothing, but the child-added
            // path below still removes extras.
            if (removeShimmerEnabled) {
                try {
                    removeExtraChildren();
                } catch (Throwable throwable) {
                    /* do nothing, we can log this, if need */
                }
            }
        }
    };

    public final ViewGroup.OnHierarchyChangeListener internalHierarchyListener = new ViewGroup
            .OnHierarchyChangeListener() {
        @Override
        public final void onChildViewAdded(View parent, View child) {
            // Content has been added to an inner container, so the pending timed cleanup is
            // cancelled in favour of the immediate one below.
            if (shimmerPending) {
                try {
                    removeCallbacks(clearChildrenTask);
                    shimmerPending = false;
                } catch (Throwable throwable) {
                    /* do nothing, we can log this, if need */
                }
            }
            if (null != templateLayout && null != monetizeLayout) {
                try {
                    final int templateSiblings = templateLayout.getChildCount();
                    final int monetizeSiblings = monetizeLayout.getChildCount();
                    if (monetizeSiblings + templateSiblings > 0) {
                        removeExtraChildren();
                    }
                } catch (Throwable throwable) {
                    /* do nothing, we can log this, if need */
                }

                // drop the template's child and release its player once more views arrive
                synchronized (lock) {
                    try {
                        int cntTemplate = templateLayout.getChildCount();
                        int cntMonetize = monetizeLayout.getChildCount();

                        View candidateView = null;
                        // For example, one template child plus one monetize child gives 1 + 1 = 2,
                        // so the template is emptied, while a lone template child (1 + 0) is kept.
                        // A second child added to the template (2 + 0) also empties it, the new
                        // child included.
                        if (cntTemplate > 0 && cntTemplate + cntMonetize > 1) {
                            candidateView = templateLayout.getChildAt(0); // the view we need to detach
                            templateLayout.removeAllViews();
                        }
                        // When the frame is attached, removeAllViews has already run
                        // MediaView.onDetachedFromWindow, which releases and nulls the player
                        // unless the view is recyclable. This release covers a player still held,
                        // such as a recyclable one that was only paused. Only the first template
                        // child is checked.
                        if (candidateView instanceof NativeAdView) {
                            MediaView mediaView = ((NativeAdView) candidateView).mediaView;
                            if (null != mediaView) {
                                ExoPlayer player = mediaView.player;
                                if (null != player) {
                                    try {
                                        player.release();
                                    } catch (Throwable throwable) {
                                        /* do nothing, we can log this, if need */
                                    }
                                    // Clearing the reference lets a later preparePlayer on that
                                    // MediaView build a new player.
                                    mediaView.player = null;
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        /* do nothing, we can log this, if need */
                    }
                }
            }
        }

        @Override
        public final void onChildViewRemoved(View parent, View child) {
            // do nothing
        }
    };

    /**
     * Callers put the served ad view here, and adding it fires internalHierarchyListener, which
     * triggers the cleanup.
     */
    @NonNull
    public ViewGroup getMonetizeView() {
        return monetizeLayout;
    }

    /**
     * Holds the placeholder view. It is emptied once it has a child and the two containers
     * together hold more than one view.
     */
    @NonNull
    public ViewGroup getTemplateView() {
        return templateLayout;
    }

    public final ViewGroup.OnHierarchyChangeListener hierarchyDispatcher = new ViewGroup
            .OnHierarchyChangeListener() {
        @Override
        public final void onChildViewAdded(View parent, View child) {
            // Iterates from the last listener down, so a listener that removes itself during
            // dispatch does not cause the next one to be skipped.
            for (int i = hierarchyListeners.size() - 1; i >= 0; --i) {
                hierarchyListeners.get(i).onChildViewAdded(parent, child);
            }
        }

        @Override
        public final void onChildViewRemoved(View parent, View child) {
            for (int i = hierarchyListeners.size() - 1; i >= 0; --i) {
                hierarchyListeners.get(i).onChildViewRemoved(parent, child);
            }
        }
    };

    /**
     * Replacing this listener stops child changes from being dispatched to
     * the registered hierarchy listeners.
     */
    @Override
    @Deprecated
    public void setOnHierarchyChangeListener(
            ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener
    ) {
        super.setOnHierarchyChangeListener(onHierarchyChangeListener);
    }

}
