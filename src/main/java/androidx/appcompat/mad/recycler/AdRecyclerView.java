/*
 * Shows one native ad at a time in a RecyclerView and rotates through a loaded list on a timer.
 * Construction reads the XML attributes, installs a non-scrolling layout manager, the chosen item
 * animator and a one-item adapter, registers with the host activity's lifecycle and, if auto-load
 * is set, calls load. load posts a check of a premium flag in shared preferences: when it is set
 * the view is hidden, otherwise AdListLoadTask fetches the ads on the thread pool. The load
 * callback stores the ads in adList, shows the first one and starts a repeating ValueAnimator.
 * Each animator start and repeat swaps the adapter's item for the next ad; attaching, resuming and
 * a finished load start the animator, while detaching and pausing cancel it.
 */
package androidx.appcompat.mad.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.widget.NativeAdView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.AdListCallback;
import unnamed.AdListLoadTask;
import unnamed.BaseAdAdapter;
import unnamed.DefaultAdItemAnimator;
import androidx.lifecycle.LifecycleOwner;
import unnamed.NoneItemAnimator;
import unnamed.SlideInLtrAnimator;
import unnamed.SlideInRtlAnimator;
import unnamed.Styleable;
import unnamed.VersionConstants;

public class AdRecyclerView extends RecyclerView implements LifecycleEventObserver {

    public final static int ANIM_NONE = 0;
    public final static int ANIM_DEFAULT = 1;
    public final static int ANIM_FADE_IN = 2;
    public final static int ANIM_SLIDE_IN_RTL = 3;
    public final static int ANIM_SLIDE_IN_LTR = 4;
    /**
     * Values for contentType, which is read from XML or set through setContentType.
     */
    public final static int TYPE_ICON = 0x30;
    public final static int TYPE_TEXT = 0x50;
    public final static int TYPE_BOTH = 0x70;

    /**
     * The shared preferences file and key that hold the premium flag; when the flag is true, load
     * hides the view instead of fetching ads.
     */
    private final static String PREF_NAME = "ap_ads_preferences";
    private final static String KEY_PREMIUM_ENABLE = "key_ad_premium";

    /**
     * 10 seconds, used as both the animator's start delay and its cycle length, so ads change in
     * 10-second steps.
     */
    private static final long SHOW_DURATION = 10 * 1000;

    // Item ad layout
    public int iconLayoutId;
    public int textLayoutId;
    public int bothLayoutId;

    // Item ads type
    public int contentType = TYPE_ICON;

    // When true, the ad is loaded right after the view is created.
    private boolean autoLoad;

    /**
     * The adapter reports at most one item, so only the current ad is visible.
     */
    private ItemAdapter adapter;

    // Custom animation type
    private int animationMode = ANIM_DEFAULT;

    // Lifecycle observer state and ad animator
    private boolean isObserver;
    /**
     * Created once by startAnimator and reused; cancelAnimator stops it but keeps it for the next
     * start.
     */
    private ValueAnimator silenceAnimator;

    private ItemClickListener adItemClickListener;

    /**
     * The rotation source; each successful load replaces its contents.
     */
    private ArrayList<NativeMAdDetails> adList;

    /**
     * Counter advanced by getNextAdItem; the ad index is this value modulo the list size.
     */
    private int currentPosition = 0;

    public AdRecyclerView(Context context) {
        this(context, null);
    }

    public AdRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Shows the next ad on every animator cycle.
     */
    private final AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
        @Override
        public final void onAnimationStart(Animator animation) {
            // Start delegates to repeat, so the first cycle also rotates the ad.
            onAnimationRepeat(animation);
        }

        @Override
        public final void onAnimationRepeat(Animator animation) {
            try {
                NativeMAdDetails nextAd = getNextAdItem();
                if (nextAd != null && adapter != null) {
                    // Removing item 0 and adding the next ad swaps the single displayed ad.
                    adapter.removeItem(0, true);
                    adapter.add(nextAd, true);
                }
            } catch (Throwable ignored) {
            }
        }
    };

    private void cancelAnimator() {
        if (null != silenceAnimator) {
            try {
                silenceAnimator.cancel();
            } catch (Throwable ignored) {

            }
        }
    }

    private NativeMAdDetails getNextAdItem() {
        int size = (null == adList) ? 0 : adList.size();
        if (size > 0) {
            // With 3 ads, calls return indices 0, 1, 2, 0 and so on; once the counter passes 127
            // it is reset to 0.
            int position = (currentPosition++);
            NativeMAdDetails nextAd = adList.get(position % size);
            if (currentPosition > 0x7F) currentPosition = 0;
            return nextAd;
        }
        return null;
    }

    private void init(Context ctx, AttributeSet attrs, int defStyleAttr) {
        // Missing attributes give layout ids of 0, auto-load off, animation ANIM_DEFAULT and the
        // field's default content type.
        TypedArray ta = ctx.obtainStyledAttributes(attrs, Styleable.AdRecyclerView, defStyleAttr, 0);
        iconLayoutId = ta.getResourceId(Styleable.AdRecyclerView_ad_recycler_icon_content, 0);
        textLayoutId = ta.getResourceId(Styleable.AdRecyclerView_ad_recycler_text_content, 0);
        bothLayoutId = ta.getResourceId(Styleable.AdRecyclerView_ad_recycler_both_content, 0);
        contentType = ta.getInt(Styleable.AdRecyclerView_ad_recycler_content_type, contentType);
        autoLoad = ta.getBoolean(Styleable.AdRecyclerView_ad_recycler_auto_load, false);
        animationMode = ta.getInt(Styleable.AdRecyclerView_ad_recycler_animation_type, ANIM_DEFAULT);
        ta.recycle();

        setOverScrollMode(OVER_SCROLL_NEVER);
        setHasFixedSize(true); // Improve RecyclerView performance.
        setLayoutManager(new AdLayoutManager());
        // The item animator is installed before the adapter is set.
        setAnimationMode(animationMode);
        setAdapter(adapter = new ItemAdapter(ctx));

        // Lifecycle registration comes before the optional auto-load, so pause and resume already
        // control the animator once ads arrive.
        registerLifecycle(ctx);
        if (autoLoad) load();
    }

    private boolean isPremiumEnable() {
        Context ctx = getContext();
        boolean premiumFlag = false;
        if (ctx != null) {
            try {
                SharedPreferences preferences = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                if (null != preferences) {
                    premiumFlag = preferences.getBoolean(KEY_PREMIUM_ENABLE, false);
                }
            } catch (Throwable ignored) {
            }
        }
        return premiumFlag;
    }

    private void load0() {
        Context ctx = getContext();
        AdListCallback adLoader = new AdListCallback() {
            @Override
            public void onAdsLoaded(@Nullable ArrayList adDetails) {
                // A null or empty result changes nothing, so a failed load keeps any ads already
                // shown.
                if (null == adDetails || adDetails.isEmpty()) return;

                try {
                    // The existing list is reused and cleared first, so a new load replaces the
                    // old ads rather than adding to them.
                    if (adList == null) adList = new ArrayList<>();
                    else adList.clear();

                    adList.addAll(adDetails);
                    NativeMAdDetails nextAd = getNextAdItem();
                    if (nextAd != null && adapter != null) {
                        adapter.add(nextAd);
                        adapter.notifyDataSetChanged();
                    }

                    // Starting the animator has no effect while the view is detached;
                    // onAttachedToWindow or ON_RESUME starts it later.
                    startAnimator();
                } catch (Throwable ignored) {
                }
            }
        };

        VersionConstants.checkNotNull(ctx, "Context must not be null");
        try {
            // Runs on the shared thread pool, in parallel with other AsyncTasks; if starting the
            // task throws, the callback receives null and does nothing.
            new AdListLoadTask(ctx, adLoader).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Throwable e) {
            e.getMessage();
            adLoader.onAdsLoaded(null);
        }
    }

    private void startAnimator() {
        if (null == silenceAnimator) {
            silenceAnimator = ValueAnimator.ofInt(0, 10 * 1000);
            silenceAnimator.setDuration(SHOW_DURATION);
            silenceAnimator.setStartDelay(SHOW_DURATION);
            // The animation repeats without end; only cancelAnimator stops it.
            silenceAnimator.setRepeatCount(ValueAnimator.INFINITE);
            silenceAnimator.addListener(listenerAdapter);
        }

        // The animator starts only with ads present and the view attached; otherwise a later
        // attach or resume retries.
        if (null != adList && !adList.isEmpty() && isAttachedToWindow()) {
            try {
                silenceAnimator.start();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimator();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The rotation is stopped before the view detaches, so no item swaps run while it is off
        // screen.
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    public void load() {
        load(true);
    }

    /**
     * load(false) does nothing. View.post runs the premium check and the load on the main thread,
     * queued until the view is attached if needed.
     */
    public void load(boolean autoReg) {
        if (autoReg) {
            post(new Runnable() {
                @Override
                public final void run() {
                    if (isPremiumEnable()) {
                        setVisibility(GONE);
                    } else {
                        setVisibility(View.VISIBLE);
                        load0();
                    }
                }
            });
        }
    }

    public int getAnimationMode() {
        return animationMode;
    }

    public void setAnimationMode(int animationMode) {
        if (this.animationMode != animationMode) {
            this.animationMode = animationMode;
        }
        RecyclerView.ItemAnimator itemAnimator;
        // Any value that matches no other case, including ANIM_DEFAULT, falls to
        // DefaultAdItemAnimator; ANIM_FADE_IN uses RecyclerView's DefaultItemAnimator. A new
        // animator is installed even when the mode is unchanged.
        switch (this.animationMode) {
            case ANIM_NONE: {
                itemAnimator = new NoneItemAnimator();
            }
            break;
            case ANIM_FADE_IN: {
                itemAnimator = new DefaultItemAnimator();
            }
            break;
            case ANIM_SLIDE_IN_RTL: {
                itemAnimator = new SlideInRtlAnimator();
            }
            break;
            case ANIM_SLIDE_IN_LTR: {
                itemAnimator = new SlideInLtrAnimator();
            }
            break;
            default: {
                itemAnimator = new DefaultAdItemAnimator();
            }
        }
        setItemAnimator(itemAnimator);
    }

    public void setCustomIconLayoutId(int iconLayoutId) {
        this.iconLayoutId = iconLayoutId;
    }

    public void setCustomTextLayoutId(int textLayoutId) {
        this.textLayoutId = textLayoutId;
    }

    public void setCustomBothLayoutId(int bothLayoutId) {
        this.bothLayoutId = bothLayoutId;
    }

    public boolean isAutoLoad() {
        return autoLoad;
    }

    public void setContentType(int contentType) {
        // Only stores the value; nothing is redrawn here.
        if (this.contentType != contentType) {
            this.contentType = contentType;
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        try {
            // ON_RESUME restarts the rotation and ON_PAUSE cancels it. ON_DESTROY removes the
            // observer and clears isObserver, so a later registerLifecycle can register again.
            if (event == Lifecycle.Event.ON_RESUME) {
                startAnimator();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                cancelAnimator();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                isObserver = false;
            }
        } catch (Throwable ignored) {
        }
    }

    public void registerLifecycle(Context ctx) {
        // The guard prevents registering the same observer twice.
        if (isObserver) return;

        Lifecycle lifecycle = null;
        // The lifecycle is found only on a FragmentActivity, either directly or one
        // ContextThemeWrapper deep; for any other context no observer is added, and the animator
        // then follows only attach and detach.
        if (ctx instanceof FragmentActivity) {
            lifecycle = ((FragmentActivity) ctx).getLifecycle();
        } else if (ctx instanceof ContextThemeWrapper) {
            Context baseContext = ((ContextThemeWrapper) ctx).getBaseContext();
            if (baseContext instanceof FragmentActivity) {
                lifecycle = ((FragmentActivity) baseContext).getLifecycle();
            }
        }
        if (null != lifecycle) {
            try {
                // The flag is set before addObserver, so an exception there still blocks any
                // retry.
                isObserver = true;
                lifecycle.addObserver(this);
            } catch (Throwable ignored) {
            }
        }
    }

    public void setAdItemClickListener(ItemClickListener listener) {
    }

    /**
     * ItemAdapter calls this after passing the click URL to the detail opener; it does nothing
     * here, and subclasses may override it.
     */
    public void onAdItemClicked(View view) {
    }

    /**
     * Vertical scrolling is disabled, and exceptions thrown during layout are swallowed.
     */
    public static final class AdLayoutManager extends LinearLayoutManager {

        protected AdLayoutManager() {
            super(null);
        }

        @Override
        public final boolean canScrollVertically() {
            return false;
        }

        @Override
        public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Throwable ignored) {
            }
        }
    }

    public final class ItemAdapter extends BaseAdAdapter {
        public ItemAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        public final int getItemCount() {
            // Reports a single item whenever the base adapter holds any, so only item 0 is ever
            // shown.
            return super.getItemCount() > 0 ? 1 : 0;
        }

        @Override
        public final NativeMAdDetails getItem(int position) {
            ArrayList<NativeMAdDetails> adItems = getItemList();
            int arraySize = (adItems != null) ? adItems.size() : 0;
            // Out-of-range or negative positions, and a null or empty list, return null.
            if (arraySize > 0 && position > -1 && position < arraySize) {
                return adItems.get(position);
            }
            return null;
        }

        @Override
        public final void onInternalItemClicked(RecyclerView.ViewHolder vh, View v, int position) {
            super.onInternalItemClicked(vh, v, position);

            NativeMAdDetails item = getItem(position);
            // A click on a missing item is ignored; otherwise the ad's click URL is opened and
            // then onAdItemClicked is called.
            if (item != null) {
                NativeAdView.handleDetailsOpener(context(), item.clickUrl);
                AdRecyclerView.this.onAdItemClicked(v);
                AdRecyclerView.this.getClass();
            }
        }
    }

    public interface ItemClickListener {
    }
}
