/*
 * Runs a sticker-picker panel as a fragment: it inflates and binds the panel's views, loads the
 * sticker categories when asked, and shows them as one paged list per category with a tab
 * indicator. A retry or add click calls loadStickers, which either starts a background task when
 * no categories are held yet or goes straight to setupPager. setupPager builds the pager once and
 * later only reveals the panel again, while hidePanel animates it away. Close, done, alpha-slider
 * and sticker-added events go to the host activity, which onAttach requires to implement
 * StickerFragmentListener. The loading, pagerShown and currentPage flags and the stickerItems list
 * are shared by these steps and are reset in onDestroy.
 */
package com.zaldezo.photosweet.editor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaldezo.photosweet.editor.model.StickerIndicatorItem;
import com.zaldezo.photosweet.editor.tabindicator.TabIconIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppRuntime;
import unnamed.ApplyRunnable;
import unnamed.ConditionalRunner;
import unnamed.CompletionRunnable;
import unnamed.DrawableIds;
import unnamed.DrawableStickerBinding;
import unnamed.LayoutIds;
import unnamed.ListUtils;
import unnamed.SeekBarChangeListener;
import unnamed.TabIconProvider;
import unnamed.TaskRunnable2;
import unnamed.PanelAnimations;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

public class DrawableStickerFragmentManager extends ConditionalRunner implements StickerListFragment.OnStickerListener {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_SPAN = 4;
    /**
     * Set when a background load starts; while true, further loadStickers calls start no second
     * task.
     */
    public boolean loading;
    /**
     * True once setupPager has built the adapter, so the next call only re-shows the panel instead
     * of rebuilding it.
     */
    public boolean pagerShown;
    /**
     * Last selected pager page, kept by pageListener so that a rebuilt pager reopens on the same
     * tab.
     */
    public int currentPage;
    public StickerFragmentListener listener;
    public DrawableStickerBinding binding;
    /**
     * Categories shown by the pager; the adapter reads titles and icons from it by position, so it
     * must match the fragment list in order and size.
     */
    public final ArrayList<StickerIndicatorItem> stickerItems = new ArrayList<>();

    /**
     * Callbacks the host activity must implement; onAttach rejects a context that does not.
     */
    public static interface StickerFragmentListener {
        void onStickerAdded(String assetPath);
        void onDone(Fragment fragment);
        void onClose(Fragment fragment);
        void onProgressChanged2(ConditionalRunner fragment, SeekBar seekBar, int progress, boolean fromUser);
    }

    /**
     * Serves the prebuilt per-category fragments to the ViewPager and gives the tab indicator a
     * title and icon for each page.
     */
    public final class StickerPagerAdapter extends FragmentPagerAdapter implements TabIconProvider {
        public final List<Fragment> fragments;
        public StickerPagerAdapter(ArrayList<Fragment> fragments) {
            super(DrawableStickerFragmentManager.this.getChildFragmentManager());
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes stickerItems with the pager position, so clearing the list while this
            // adapter is in use makes this lookup fail.
            final StickerIndicatorItem item = stickerItems.get(position);
            return item.title;
        }

        @Override
        public Object getPageIcon(int position) {
            final StickerIndicatorItem item = stickerItems.get(position);
            // Recent categories all get the access-time drawable id, boxed as an Integer; any
            // other item supplies its own icon object.
            return item.recent ? Integer.valueOf(DrawableIds.ic_access_time_black_64dp) : item.icon;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(LayoutIds.fragment_drawable_sticker, container, false);
        // id holds the child that is looked up; when one is missing it names that child
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first
        // missing child for the exception below.
        missingId: {
            id = ViewIds3.btnRetry;
            Button btnRetry = (Button) ViewFinder.findChildViewById(id, view);
            if (btnRetry == null) {
                break missingId;
            }
            id = ViewIds3.ivAddSticker;
            ImageView ivAddSticker = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivAddSticker == null) {
                break missingId;
            }
            id = ViewIds3.ivClose;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivClose == null) {
                break missingId;
            }
            id = ViewIds3.ivDone;
            ImageView ivDone = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivDone == null) {
                break missingId;
            }
            id = ViewIds3.llSticker;
            LinearLayout llSticker = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llSticker == null) {
                break missingId;
            }
            id = ViewIds3.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, view);
            if (progressBar == null) {
                break missingId;
            }
            id = ViewIds3.seekbarAlpha;
            SeekBar seekbarAlpha = (SeekBar) ViewFinder.findChildViewById(id, view);
            if (seekbarAlpha == null) {
                break missingId;
            }
            id = ViewIds3.stickerControl;
            ConstraintLayout stickerControl = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (stickerControl == null) {
                break missingId;
            }
            id = ViewIds3.stickerLayout;
            ConstraintLayout stickerLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (stickerLayout == null) {
                break missingId;
            }
            id = ViewIds3.tabIndicator;
            TabIconIndicator tabIndicator = (TabIconIndicator) ViewFinder.findChildViewById(id, view);
            if (tabIndicator == null) {
                break missingId;
            }
            id = ViewIds3.vpSticker;
            ViewPager vpSticker = (ViewPager) ViewFinder.findChildViewById(id, view);
            if (vpSticker == null) {
                break missingId;
            }
            id = ViewIds3.wrapStickerList;
            LinearLayout wrapStickerList = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (wrapStickerList == null) {
                break missingId;
            }
            // The layout's root must be a FrameLayout, as the binding takes it with that type.
            FrameLayout root = (FrameLayout) view;
            binding = new DrawableStickerBinding(root, btnRetry, ivAddSticker, ivClose, ivDone, llSticker, progressBar,
                    seekbarAlpha, tabIndicator, vpSticker, wrapStickerList);
            return root;
        }
        // Reached only through a break, turning a missing view into an error that names its
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is the click listener for all four buttons; onClick tells them apart by
        // view id.
        binding.ivClose.setOnClickListener(this);
        binding.ivDone.setOnClickListener(this);
        binding.btnRetry.setOnClickListener(this);
        binding.ivAddSticker.setOnClickListener(this);
        binding.seekbarAlpha.setOnSeekBarChangeListener(alphaListener);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Retry and add both start the same load-or-show path.
        if (id == ViewIds3.btnRetry || id == ViewIds3.ivAddSticker) {
            this.loadStickers();
        } else if (listener != null) {
            if (id == ViewIds3.ivClose) {
                listener.onClose(this);
            } else if (id == ViewIds3.ivDone) {
                listener.onDone(this);
            }
        }
    }

    public final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    };

    /**
     * Synchronized so that two calls cannot both see loading as false and start two tasks.
     * Example: empty list, loading false, so loading becomes true, the spinner shows, retry hides
     * and one task is queued; a second call meanwhile only resets pagerShown.
     */
    public final synchronized void loadStickers() {
        if (ListUtils.isEmpty(stickerItems)) {
            // Cleared so the next setupPager builds a fresh adapter instead of only revealing an
            // empty panel.
            pagerShown = false;
            if (!loading) {
                loading = true;
                this.setViewVisibility(binding.progressBar, View.VISIBLE);
                this.setViewVisibility(binding.btnRetry, View.GONE);
                // Hands a TaskRunnable2 built with this fragment and code 2 to the shared
                // AppRuntime executor, off the UI thread.
                AppRuntime.getInstance().execute(new TaskRunnable2(this, 2));
            }
        } else {
            this.setupPager();
        }
    }

    public final void setupPager() {
        this.setViewVisibility(binding.progressBar, View.GONE);
        this.setViewVisibility(binding.btnRetry, View.GONE);
        // Both flags must hold; an empty list always goes to the rebuild branch.
        if (pagerShown && ListUtils.isNotEmpty(stickerItems)) { // If pager already setup
            this.setViewVisibility(binding.llSticker, View.GONE);
            this.setViewVisibility(binding.wrapStickerList, View.VISIBLE);
            PanelAnimations.show(binding.wrapStickerList);
        } else {
            this.setViewVisibility(binding.wrapStickerList, View.VISIBLE);
            this.setViewVisibility(binding.llSticker, View.GONE);
            // Removing before adding keeps a single copy of the listener when the pager is rebuilt
            // more than once.
            binding.vpSticker.removeOnPageChangeListener(pageListener);
            binding.vpSticker.addOnPageChangeListener(pageListener);
            final ArrayList<Fragment> fragments = new ArrayList<>();
            // One StickerListFragment per category, each given its item and a span count of 4;
            // three categories yield three pages.
            for (StickerIndicatorItem item : stickerItems) {
                final Bundle b = new Bundle();
                b.putParcelable("arg_indicator", item);
                b.putInt("arg_span_count", DEFAULT_SPAN);
                Fragment f = new StickerListFragment();
                f.setArguments(b);
                fragments.add(f);
            }
            binding.vpSticker.setAdapter(new StickerPagerAdapter(fragments));
            // Opens the indicator on the remembered page, for example currentPage 2 selects the
            // third tab.
            binding.tabIndicator.setViewPager(binding.vpSticker, currentPage);
            pagerShown = true;
        }
    }

    /**
     * Forwards every alpha slider change, whether from the user or from code, to the host with
     * this fragment as the source.
     */
    public final SeekBarChangeListener alphaListener = new SeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (listener != null) {
                listener.onProgressChanged2(DrawableStickerFragmentManager.this, seekBar, progress, fromUser);
            }
        }
    };

    public final boolean hidePanel() {
        // True only when the panel exists and is visible; the caller can use the result to tell
        // whether a hide was started.
        final boolean removed = binding.wrapStickerList != null && binding.wrapStickerList.getVisibility() == View.VISIBLE;
        if (removed) {
            // Animates the panel out and then runs a CompletionRunnable built with this fragment
            // and code 25.
            PanelAnimations.hide(binding.wrapStickerList, new CompletionRunnable(this, 25));
        }
        return removed;
    }

    /* Implement interface */
    @Override
    public void onStickerAdded(String assetPath) {
        // Wraps the asset path in an ApplyRunnable with code 10 and runs it through runSafely from
        // ConditionalRunner, not calling the host directly.
        runSafely(new ApplyRunnable(10, this, assetPath));
    }

    /**
     * Clicks on a single sticker view need no handling here.
     */
    @Override
    public void onStickerViewClicked(View view) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time, before any view is built, when the host does not implement the
        // listener.
        if (!(context instanceof StickerFragmentListener)) {
            throw new ClassCastException(context.toString()
                    + "must be implements OnDrawableStickerFragmentListener");
        }
        listener = (StickerFragmentListener)context;
    }

    @Override
    public void onDestroy() {
        // Resets the flags and drops the categories so a new instance of the panel loads and
        // builds from scratch.
        pagerShown = false;
        loading = false;
        stickerItems.clear();
        super.onDestroy();
    }
}
