package androidx.appcompat.app;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.ads.AdManager;
import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.mad.widget.NativeAdView;

import com.bumptech.glide.Glide;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Random;

import unnamed.ActivityUtils;
import unnamed.AdConfig;
import unnamed.AdDisplayListener;
import unnamed.AdEventListener;
import unnamed.AdLoadRequest;
import unnamed.AdLogger;
import unnamed.AdNetwork;
import unnamed.AdPriorityManager;
import unnamed.AppLayoutIds;
import unnamed.AppRuntime;
import unnamed.BannerConfig;
import unnamed.DispatchRunnable2;
import unnamed.InHouseAdOptions;
import unnamed.InHouseAds;
import unnamed.InterstitialAdDisplay;
import unnamed.MadLayouts;
import unnamed.NativeAdConfig;
import unnamed.NetRequest;
import unnamed.ObjectUtils;
import unnamed.PremiumUtils;
import unnamed.RemoteConfigCache;
import unnamed.ServiceLocator;
import unnamed.SmallBannerLoader;
import unnamed.ViewIds3;

/**
 * Base of the ad activities: analytics, A/B values, main-thread posting, premium state and the
 * interstitial shown between screens. Every interstitial call ends in the caller's callback,
 * whether an ad showed or not.
 */
public class AdActivity extends GdprActivity {
    /** Default chance (percent) and minimum gap (seconds) of a random interstitial. */
    private static final int DEFAULT_PERCENT = 50;
    private static final int DEFAULT_GAP_SECONDS = 30;
    /** Time of the last interstitial shown in this process. */
    private static long lastInterstitialTime;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    @Nullable
    public InterstitialAdDisplay adDisplay;

    /**
     * Told when an interstitial is over (closed, failed or skipped); subclasses continue their
     * action in onIAdClosed.
     */
    public abstract class AdClosedListener extends AdDisplayListener {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdPriorityManager.setDefaultPriorities(this, getDefaultPriorityNative(), null);
        initContentView();
        initAdInstance();
    }

    /** Hook: sets the screen's content view before the ads are set up. */
    public void initContentView() {
    }

    /** Hook: creates the screen's ad instances. */
    public void initAdInstance() {
    }

    /** Default native network order; null keeps the framework's default. */
    @Nullable
    public List<AdNetwork> getDefaultPriorityNative() {
        return null;
    }

    public boolean enableFirebaseTracking() {
        return true;
    }

    public boolean isPremiumEnable() {
        return PremiumUtils.isPremiumUser(this);
    }

    public boolean isPreloadInterstitial() {
        return !isPremiumEnable();
    }

    // Analytics

    public void logEvent(String event) {
        logEvent(event, new Bundle());
    }

    public void logEvent(String event, Bundle bundle) {
        if (enableFirebaseTracking()) {
            try {
                FirebaseAnalytics.getInstance(this).logEvent(event, bundle);
            } catch (Throwable ignored) {
            }
        }
    }

    public void setUserProperty(String name, String value) {
        if (enableFirebaseTracking()) {
            try {
                FirebaseAnalytics.getInstance(this).setUserProperty(name, value);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Clears the analytics id and data when leaving the app, if asked and tracking is on.
     */
    public void resetAnalyticsData(boolean reset) {
        if (reset && enableFirebaseTracking()) {
            try {
                FirebaseAnalytics.getInstance(this).resetAnalyticsData();
            } catch (Throwable ignored) {
            }
        }
    }

    public void logEventAppRating(float rating) {
        Bundle bundle = new Bundle();
        bundle.putFloat("rating", rating);
        logEvent("app_rating", bundle);
    }

    public void logEventUpgradeToPremium() {
        logEvent("upgrade_to_premium");
    }

    public void logEventShowInApBilling() {
        logEvent("show_in_app_billing");
    }

    // A/B and remote values: the fetched value, else the cached one, else the default.

    public String getAbTesting(String key, String defValue) {
        String value = RemoteConfigCache.getInstance().getString(key, null);
        return value != null ? value : AdLogger.getString(this, key, defValue);
    }

    public boolean getAbTesting(String key, boolean defValue) {
        return AdLogger.parseBoolean(getAbTesting(key, (String) null), defValue);
    }

    public boolean isLanguageABTesting(boolean defValue) {
        return getAbTesting("LANGUAGE_AB_TESTING", defValue);
    }

    public boolean isRemoveShimmer() {
        return getAbTesting("REMOVE_SHIMMER", false);
    }

    public boolean allowShowIap() {
        return !isPremiumEnable() && getAbTesting("SHOW_IAP", false);
    }

    /** Hook of apps that cross-promote another app on back; none by default. */
    public boolean isPromoApp() {
        return false;
    }

    public void showDialogPromoApp() {
    }

    /**
     * Reloads the network priorities from remote or cached config in the background, then calls
     * taskOnPostExecute on the main thread.
     */
    public void executeTaskUpdateConfig() {
        AppRuntime.getInstance().execute(() -> {
            AdPriorityManager manager = AdPriorityManager.getInstance();
            manager.reloadNativePriority(this);
            manager.reloadInterstitialPriority(this, null);
            post(this::taskOnPostExecute);
        });
    }

    /** Hook: the config update has finished. */
    public void taskOnPostExecute() {
    }

    // Views and threads

    public void setVisibility(@Nullable View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public boolean isVisibility(@Nullable View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Runs the task on the main thread later, unless the activity is gone by then. */
    public void post(Runnable runnable) {
        handler.post(new DispatchRunnable2(1, this, runnable));
    }

    /** As post(runnable); with checkAlive false the task runs even when the activity is gone. */
    public void post(Runnable runnable, boolean checkAlive) {
        if (checkAlive) {
            post(runnable);
        } else {
            handler.post(runnable);
        }
    }

    /** Runs the task now when on the main thread, else posts it. */
    public void postSync(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    public static void O(AdActivity activity, Runnable runnable) {
        if (ActivityUtils.isAlive(activity)) {
            runnable.run();
        }
    }

    // Interstitials

    /**
     * Shows an interstitial when allowed and one is ready; the callback's onIAdClosed runs
     * afterwards in every case.
     */
    public void showInterstitialAd(@NonNull AdDisplayListener callback, boolean allow) {
        if (!allow || isPremiumEnable() || adDisplay == null) {
            callback.onIAdClosed(AdNetwork.NONE);
            return;
        }
        adDisplay.showInterstitial(this, new AdDisplayListener() {
            @Override
            public void onIAdDisplayed(@NonNull AdNetwork network) {
                lastInterstitialTime = System.currentTimeMillis();
                callback.onIAdDisplayed(network);
            }

            @Override
            public void onIAdDisplayError(@NonNull AdNetwork network, @NonNull String msg) {
                callback.onIAdDisplayError(network, msg);
            }

            @Override
            public void onIAdClicked(@NonNull AdNetwork network) {
                callback.onIAdClicked(network);
            }

            @Override
            public void onIAdClosed(@NonNull AdNetwork network) {
                callback.onIAdClosed(network);
            }
        });
    }

    public void showRandomInterstitialAd(@NonNull AdDisplayListener callback) {
        showInterstitialAd(callback, allowShowInterAd());
    }

    public boolean allowShowInterAd() {
        return chanceAndGap(DEFAULT_PERCENT, DEFAULT_GAP_SECONDS);
    }

    /**
     * Allowed with the given chance (percent) once at least gapSeconds passed since the last
     * interstitial.
     */
    public boolean allowShowInterAd(int percent, int gapSeconds) {
        return chanceAndGap(percent, gapSeconds);
    }

    // Not overridable: the pickers' allowShowInterAd(int, int) calls the two checks above.
    private boolean chanceAndGap(int percent, int gapSeconds) {
        long elapsed = System.currentTimeMillis() - lastInterstitialTime;
        return elapsed >= gapSeconds * 1000L && random.nextInt(100) < percent;
    }

    /**
     * Back-press interstitials: always allowed once the gap since the last one has passed; gap
     * is in seconds, 0 for the default.
     */
    public boolean allowShowAdBackPress(int gapSeconds) {
        return chanceAndGap(100, gapSeconds > 0 ? gapSeconds : DEFAULT_GAP_SECONDS);
    }

    /** Leaves the screen on back, after an interstitial when one is allowed. */
    public void finishActivityOnBackButton() {
        showInterstitialAd(new AdClosedListener() {
            @Override
            public void onIAdClosed(@NonNull AdNetwork network) {
                finish();
            }
        }, allowShowAdBackPress(0));
    }

    /** Drops the preloaded interstitial when the app is left. */
    public void exitInterstitialAd() {
        if (adDisplay != null) {
            adDisplay.destroy();
            adDisplay = null;
        }
    }

    // Native and banner placements. Every request goes through requestAd: premium users get no ad
    // and the placeholder is cleared; otherwise an ad kept by the screen is placed, and when there
    // is none a banner walks the networks and a native slot takes a cached in-house ad, the
    // listener hears the result and the placeholder's shimmer is cleared (now, on content, or
    // after its default timeout).

    // Native ads

    public void displayCustomNativeAdToView(@Nullable ViewGroup container, @Nullable NativeAdConfig config) {
        displayCustomNativeAdToView(container, config, null);
    }

    public void displayCustomNativeAdToView(@Nullable ViewGroup container, @Nullable NativeAdConfig config, @Nullable AdEventListener listener) {
        requestAd(container, listener);
    }

    public void displayNativeMediumAdToView(@Nullable ViewGroup container) {
        requestAd(container, null);
    }

    public void displayNativeBannerAdToView(@Nullable ViewGroup container, @Nullable NativeAdConfig config) {
        displayNativeBannerAdToView(container, config, null);
    }

    public void displayNativeBannerAdToView(@Nullable ViewGroup container, @Nullable NativeAdConfig config, @Nullable AdEventListener listener) {
        requestAd(container, listener);
    }

    public void displayNetRequestToView(@Nullable ViewGroup container, NetRequest request) {
        requestAd(container, request.listener, false, request.houseType);
    }

    // Banners

    /** Collapsible banners are an A/B value, off by default. */
    public boolean isCollapsibleBanner() {
        return getAbTesting("COLLAPSIBLE_BANNER", false);
    }

    public void displayBannerAdToView(@Nullable ViewGroup container) {
        displayBannerAdToView(container, null, null);
    }

    public void displayBannerAdToView(@Nullable ViewGroup container, @Nullable AdEventListener listener) {
        displayBannerAdToView(container, null, listener);
    }

    public void displayBannerAdToView(@Nullable ViewGroup container, @Nullable BannerConfig config) {
        displayBannerAdToView(container, config, null);
    }

    public void displayBannerAdToView(@Nullable ViewGroup container, @Nullable BannerConfig config, @Nullable AdEventListener listener) {
        requestAd(container, listener, true, null);
    }

    /**
     * Places an ad the screen holds, else picks a cached in-house ad in the background and shows
     * it in the template view; with no cached in-house ad the view stays as it is. True when an
     * ad was placed or a pick started.
     */
    public boolean loadInHouseAdFromCache(InHouseAds.AdSize size, @Nullable ViewGroup templateView, @Nullable InHouseAdOptions options) {
        return loadInHouseAdFromCache(size, templateView, null, null);
    }

    /** As above; when the pick places nothing, the listener hears "No fill" for the container. */
    private boolean loadInHouseAdFromCache(InHouseAds.AdSize size, @Nullable ViewGroup templateView, ViewGroup container, @Nullable AdEventListener listener) {
        if (templateView == null || isPremiumEnable()) {
            return false;
        }
        if (placeKeptAd(templateView)) {
            return true;
        }
        AdManager manager = new AdManager(getApplicationContext());
        manager.listener = new ServiceLocator() {
            @Override
            public void onLoaded() {
                if (ActivityUtils.isAlive(AdActivity.this) && manager.details != null) {
                    bindInHouseAd(templateView, manager.details, size);
                } else {
                    onLoadError(null);
                }
            }

            @Override
            public void onLoadError(String msg) {
                AdConfig.notifyAdResult(AdNetwork.NONE, false, container, "No fill", listener);
            }
        };
        manager.loading = true;
        try {
            new AdManager.AdLoadTask(manager.context, manager.callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Throwable t) {
            manager.loading = false;
            return false;
        }
        return true;
    }

    /** Shows an in-house ad, a banner or a native view by size; a tap opens what it advertises. */
    private void bindInHouseAd(ViewGroup templateView, NativeMAdDetails details, InHouseAds.AdSize size) {
        View view = View.inflate(this, size == InHouseAds.AdSize.BANNER ? MadLayouts.mad_banner_view : AppLayoutIds.ap_inhouse_native_view, null);
        ((TextView) view.findViewById(ViewIds3.mad_ad_title)).setText(details.hasTitle() ? ObjectUtils.formatText(details.title) : "");
        ((TextView) view.findViewById(ViewIds3.mad_ad_body)).setText(details.hasBody() ? ObjectUtils.formatText(details.body) : "");
        try {
            Glide.with(this).load(details.iconUrl).into((ImageView) view.findViewById(ViewIds3.mad_ad_icon));
        } catch (Throwable ignored) {
        }
        View.OnClickListener open = v -> NativeAdView.openAd(this, details.link);
        view.setOnClickListener(open);
        if (size != InHouseAds.AdSize.BANNER) {
            view.findViewById(ViewIds3.mad_ad_cta).setOnClickListener(open);
        }
        templateView.removeAllViews();
        templateView.addView(view);
    }

    public boolean loadInHouseAdFromCache(NetRequest.HouseAdType type, @Nullable View templateView, @Nullable InHouseAdOptions options) {
        return loadInHouseAdFromCache(type, templateView, null, null);
    }

    private boolean loadInHouseAdFromCache(NetRequest.HouseAdType type, @Nullable View templateView, ViewGroup container, @Nullable AdEventListener listener) {
        InHouseAds.AdSize size = type == NetRequest.HouseAdType.BANNER || type == NetRequest.HouseAdType.NATIVE_BANNER
                ? InHouseAds.AdSize.BANNER : InHouseAds.AdSize.NATIVE_MEDIUM;
        return templateView instanceof ViewGroup && loadInHouseAdFromCache(size, (ViewGroup) templateView, container, listener);
    }

    /** Places a native ad the screen already holds; none at this level. */
    protected boolean placeKeptAd(ViewGroup container) {
        return false;
    }

    private void requestAd(@Nullable ViewGroup container, @Nullable AdEventListener listener) {
        requestAd(container, listener, false, NetRequest.HouseAdType.NATIVE_LARGE);
    }

    /**
     * The one path of every placement. A banner walks the network priority list through
     * SmallBannerLoader (the in-house banner is its MAd entry). No native network loader is
     * wired in, so a native request that no kept ad fills ends as no-fill unless a cached in-house
     * ad is placed in the template layer of a FrameAdLayout.
     */
    private void requestAd(@Nullable ViewGroup container, @Nullable AdEventListener listener, boolean banner, NetRequest.HouseAdType houseType) {
        if (container == null) {
            return;
        }
        // a FrameAdLayout, or its monetize layer (as the exit dialog passes it)
        FrameAdLayout frameAdLayout = container instanceof FrameAdLayout ? (FrameAdLayout) container : null;
        if (container.getParent() instanceof FrameAdLayout && ((FrameAdLayout) container.getParent()).getMonetizeView() == container) {
            frameAdLayout = (FrameAdLayout) container.getParent();
        }
        if (isPremiumEnable()) {
            if (frameAdLayout != null) {
                frameAdLayout.scheduleClear();
            } else {
                container.removeAllViews();
            }
            AdConfig.notifyAdResult(AdNetwork.NONE, false, container, "Premium user: no ad", listener);
            return;
        }
        ViewGroup target = frameAdLayout != null ? frameAdLayout.getMonetizeView() : container;
        if (placeKeptAd(target)) {
            return;
        }
        if (frameAdLayout != null) {
            if (isRemoveShimmer()) {
                frameAdLayout.scheduleClear();
            } else {
                frameAdLayout.setDefaultShimmerTimeout();
            }
        }
        if (banner) {
            new SmallBannerLoader(this, handler, target).loadAd(new AdLoadRequest(null, listener));
            return;
        }
        if (frameAdLayout == null || !loadInHouseAdFromCache(houseType, frameAdLayout.getTemplateView(), container, listener)) {
            AdConfig.notifyAdResult(AdNetwork.NONE, false, container, "No fill", listener);
        }
    }
}
