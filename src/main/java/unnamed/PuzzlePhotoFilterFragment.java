/*
 * Fragment screen that shows a source bitmap, a horizontal list of filters and a confirm toolbar.
 * The host must implement FragmentListener, which onAttach checks and onViewCreated uses to get
 * the bitmap. View references live in a binding that onCreateView builds and onDestroy clears.
 * Filter clicks go through CallbackDispatcher with code 7, the loading indicator is driven through
 * applyFilterAt, FilterManager fills the list through a PresenterHolder, and onClick routes the
 * back, close and done buttons.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.recycler.AdRecyclerView;
import androidx.appcompat.widget.OnTouchViewListener;
import androidx.appcompat.widget.ViewUtil;
import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class PuzzlePhotoFilterFragment extends BaseFragment {
    public static final int NO_FLAGS = 0;
    public FragmentListener listener;
    public FragmentPuzzlePhotoFilterViewBinding binding;
    public Bitmap bitmap;
    public FilterAdapter adapter;
    /**
     * While the touched view is pressed it is hidden, and it is shown again on release or cancel;
     * onViewCreated attaches this to ivIcon.
     */
    public final OnTouchViewListener touchListener = new OnTouchViewListener() {
        @Override
        public final void onTouchDown(View view, MotionEvent motionEvent) {
            PuzzlePhotoFilterFragment.this.setViewVisibility(view, View.GONE);
        }

        @Override
        public final void onTouchUp(View view, MotionEvent motionEvent) {
            PuzzlePhotoFilterFragment.this.setViewVisibility(view, View.VISIBLE);
        }

        @Override
        public final void onTouchCancel(View view, MotionEvent motionEvent) {
            PuzzlePhotoFilterFragment.this.setViewVisibility(view, View.VISIBLE);
        }
    };

    public PuzzlePhotoFilterFragment() {
    }

    @Override
    public final void loadPending() {
        // The result is delivered by ApplyRunnable with code 15.
        runOnUi(new ApplyRunnable(15, this, null));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        FragmentListener fragmentListener;
        super.onAttach(context);
        // Attaching to a host that does not implement FragmentListener fails at once with
        // ClassCastException.
        if (context instanceof FragmentListener) {
            fragmentListener = (FragmentListener) context;
        } else {
            throw new ClassCastException(context + "must be implements OnFragmentListener");
        }
        this.listener = fragmentListener;
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached to the container here and is later cast to RelativeLayout for
        // the binding.
        View root = inflater.inflate(LayoutIds.fragment_puzzle_photo_filter_view, container, false);
        // Each required view is looked up in turn; the first missing one is reported.
        int id = ViewIds3.ad_recycler_view;
        // The ad recycler view and the confirm toolbar must exist, but they are not stored in the
        // binding.
        AdRecyclerView adRecyclerViewCompat = (AdRecyclerView) ViewFinder.findChildViewById(id, root);
        if (adRecyclerViewCompat != null) {
            id = ViewIds3.confirmToolbar;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (constraintLayout != null) {
                id = ViewIds3.dotLoader;
                LottieAnimationView dotLoader = (LottieAnimationView) ViewFinder.findChildViewById(id, root);
                if (dotLoader != null) {
                    id = ViewIds3.ivBack;
                    ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, root);
                    if (ivBack != null) {
                        id = ViewIds3.ivClose;
                        ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, root);
                        if (ivClose != null) {
                            id = ViewIds3.ivDone;
                            ImageView ivDone = (ImageView) ViewFinder.findChildViewById(id, root);
                            if (ivDone != null) {
                                id = ViewIds3.ivIcon;
                                ImageView ivIcon = (ImageView) ViewFinder.findChildViewById(id, root);
                                if (ivIcon != null) {
                                    id = ViewIds3.ivImage;
                                    ImageView ivImage = (ImageView) ViewFinder.findChildViewById(id, root);
                                    if (ivImage != null) {
                                        id = ViewIds3.rvFilterView;
                                        RecyclerView rvFilterView = (RecyclerView) ViewFinder.findChildViewById(id, root);
                                        if (rvFilterView != null) {
                                            id = ViewIds3.toolView;
                                            FrameLayout toolView = (FrameLayout) ViewFinder.findChildViewById(id, root);
                                            if (toolView != null) {
                                                // The binding is built only after all ten lookups
                                                // have succeeded.
                                                this.binding = new FragmentPuzzlePhotoFilterViewBinding((RelativeLayout) root, dotLoader, ivBack, ivClose, ivDone, ivIcon, ivImage, rvFilterView, toolView);
                                                return root;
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
        // id still holds the last ID looked up, so the message names the first missing view; if
        // ivDone were absent, its resource name would appear.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // With the binding null, a later main-thread applyFilterAt does nothing; the adapter's
        // items are cleared, but the adapter itself is kept.
        this.binding = null;
        FilterListener filterListener = this.adapter;
        if (filterListener != null) {
            filterListener.items.clear();
        }
        super.onDestroy();
    }

    /**
     * On the main thread, index is passed directly as the visibility value of dotLoader, so 0
     * means View.VISIBLE; off the main thread, the call is reposted through ProgressRunnable with
     * code 4.
     */
    public final void applyFilterAt(int index) {
        if (DeviceUtils.isMainThread()) {
            FragmentPuzzlePhotoFilterViewBinding binding = this.binding;
            if (binding != null) {
                setViewVisibility(binding.dotLoader, index);
                return;
            }
            return;
        }
        runOnUi(new ProgressRunnable(index, 4, this));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a source bitmap the fragment closes itself and skips all setup; the binding from
        // onCreateView must already exist here.
        Bitmap bitmap = this.listener.getSourceBitmap(this);
        this.bitmap = bitmap;
        if (bitmap == null) {
            close();
            return;
        }
        this.binding.ivImage.setImageBitmap(this.bitmap);
        this.binding.ivIcon.setImageBitmap(this.bitmap);
        ViewUtil.setOnTouchListener(this.binding.ivIcon, this.touchListener, 1.0f);
        this.binding.ivBack.setOnClickListener(this);
        this.binding.ivClose.setOnClickListener(this);
        this.binding.ivDone.setOnClickListener(this);
        FilterAdapter adapter = new FilterAdapter(this.activity);
        this.adapter = adapter;
        // Item clicks are delivered through CallbackDispatcher with code 7.
        adapter.onItemClickListener = new CallbackDispatcher(this, 7);
        this.binding.rvFilterView.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(this.activity));
        this.binding.rvFilterView.setHasFixedSize(true);
        this.binding.rvFilterView.setAdapter(this.adapter);
        // Runs on the main thread, so dotLoader is set to visibility 0, View.VISIBLE, before the
        // filters arrive.
        applyFilterAt(0);
        FilterAdapter currentAdapter = this.adapter;
        // Selects the first item and scrolls the list back to the start before any data is loaded.
        if (currentAdapter != null) {
            currentAdapter.selectedPosition = 0;
            currentAdapter.notifyDataSetChanged();
            this.binding.rvFilterView.scrollToPosition(0);
        }
        // The filter request comes last, after the adapter exists, with this fragment wrapped in a
        // PresenterHolder.
        FilterManager.getInstance().loadFilters(new PresenterHolder(this));
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Back and close both close the fragment; done runs CompletionRunnable with code 26; other
        // views are ignored.
        if (id != ViewIds3.ivBack && id != ViewIds3.ivClose) {
            if (id == ViewIds3.ivDone) {
                // Done runs its completion through runWithAd rather than directly.
                runWithAd(new CompletionRunnable(this, 26));
                return;
            }
            return;
        }
        close();
    }
}
