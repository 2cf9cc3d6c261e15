/*
 * Loads one interstitial ad at a time from a priority list of networks and shows whichever ad is
 * ready. showInterstitial either reports an ad that is already held or sets the loading flag and
 * posts a ReloadRunnable; loadNext tries the network at loadIndex after checking click and
 * impression limits, the unit ID and the failure cooldown. Every network callback funnels into
 * adHandler, which on a failed load moves on to the next network until each entry in the list has
 * been tried once, then reports failure to loadListener. showAd picks the first ready ad in a
 * fixed order, AdMob, Pangle, Unity, Liftoff, MAD. On close, per-network counters in the shared
 * RewardCounter are updated and a reload may follow. The loading flag, loadIndex, retryCount and
 * both listeners are shared by all of these paths, and listener notifications and reload steps are
 * posted to the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vungle.ads.VungleAds;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads and shows interstitial ads from AdMob, Pangle, Unity, Liftoff and MAD,
 * trying the networks in the configured priority order.
 */
public final class InterstitialAdManager implements InterstitialManager {

    /**
     * Built from the application context that getInstance passes in; getContext resolves every
     * context the manager needs through it.
     */
    public final ContextResolver contextProvider;
    /**
     * Non-null means a loaded AdMob ad ready to show; isAnyAdLoaded treats non-null alone as
     * ready, while the other networks must also report isLoaded. It is cleared on load failure and
     * on dismissal.
     */
    public InterstitialAd admobAd;
    public UnityInterstitial unityAd;
    public InterstitialAdBridge pangleAd;
    public VungleInterstitial liftoffAd;
    /**
     * Created once by loadNext the first time MAD is tried and then reused for every later load;
     * no close callback clears it.
     */
    public androidx.appcompat.mad.ads.AdManager madAd;

    /**
     * Every callback below is created once in the constructor and reused for every load and show,
     * so each one reads the manager's fields at call time rather than capturing them.
     */
    public final InterstitialAdLoadCallback admobLoadCallback;
    public final AdEventListener unityLoadCallback;
    public final AdEventListener pangleLoadCallback;
    public final AdEventListener liftoffLoadCallback;
    /**
     * A single listener for MAD that carries both load and display events, unlike the split load
     * and display callbacks of the other networks.
     */
    public final ServiceLocator madCallback;
    public final FullScreenContentCallback admobDisplayCallback;
    public final AdDisplayListener unityDisplayCallback;
    public final AdDisplayListener pangleDisplayCallback;
    public final AdDisplayListener liftoffDisplayCallback;

    /**
     * Assigned after the callbacks are built; they read this field only when an event fires, so
     * the order holds as long as no event arrives during construction.
     */
    public final LoadEventHandler adHandler;
    /**
     * Set true by showInterstitial when a load chain starts and cleared by resetState on success,
     * final failure, open, click, close and display failure; it keeps a second chain from
     * starting.
     */
    public final AtomicBoolean loading;

    /**
     * Shared RewardCounter singleton holding per-network click and impression counts, keyed by
     * getNetworkName.
     */
    public final RewardCounter statsStore;
    /**
     * Records load failures while the device is online; isLoadAllowed consults it to refuse loads
     * that come too soon after earlier failures.
     */
    public final AdLoadLimiter failedAdCache;
    /**
     * True from the constructor; every automatic reload after a close, and scheduleReload, require
     * it.
     */
    public boolean reloadEnabled;
    /**
     * Position in the priority list of the next network loadNext tries; loadNext wraps it to 0
     * when out of range, and a full failed round or a close resets it to 0.
     */
    public int loadIndex;
    /**
     * Consecutive load failures in the current round; onLoadFailed compares it with the priority
     * list size to decide whether another network is left to try.
     */
    public int retryCount;
    public long lastAdTime;
    public final AdPriorityManager adSequence = AdPriorityManager.getInstance();

    /**
     * Replaced on every showInterstitial call; receives load success or failure through posted
     * runnables.
     */
    public AdEventListener loadListener;
    /**
     * Replaced by showAd when a show goes ahead; receives display events, and its canReload
     * decides whether a close leads to a new load.
     */
    public AdDisplayListener displayListener;

    /**
     * Runs every listener notification and reload step on the main looper, so SDK callbacks
     * arriving on other threads reach listeners on the main thread.
     */
    public final Handler mainHandler;

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    public static volatile InterstitialAdManager instance;

    public InterstitialAdManager(Context context) {
        // Creates the shared counter on first use; reaching this through getInstance's lock keeps
        // two managers from racing here.
        if(RewardCounter.instance == null)
            RewardCounter.instance = new RewardCounter();
        this.statsStore = RewardCounter.instance;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.loading = new AtomicBoolean();
        this.failedAdCache = new AdLoadLimiter();

        this.admobLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(@NonNull InterstitialAd ad) {
                admobAd = ad;
                // The display callback is attached before success is reported, so events from an
                // ad shown right after loading still reach adHandler.
                ad.setFullScreenContentCallback(admobDisplayCallback);
                adHandler.onLoadSuccess(AdNetwork.ADM);
            }
            @Override
            public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Cleared so isAnyAdLoaded and showAd cannot pick up an ad from an earlier load.
                admobAd = null;
                adHandler.onLoadFailed(AdNetwork.ADM, AdErrors.messageOf(loadAdError));
            }
        };

        this.admobDisplayCallback = new FullScreenContentCallback() {
            @Override
            public final void onAdShowedFullScreenContent() {
                adHandler.onAdOpened(AdNetwork.ADM);
            }
            @Override
            public final void onAdImpression() {
                if (AdConfig.debug)
                    AdLogger.log("ADM, Interstitial impressions");
                // An impression ends any load state and resets the retry round, the same as a
                // successful open.
                adHandler.resetState();
                lastAdTime = System.currentTimeMillis();
                retryCount = 0;
            }
            @Override
            public final void onAdClicked() {
                adHandler.onAdClicked2(AdNetwork.ADM);
            }
            @Override
            public final void onAdDismissedFullScreenContent() {
                // Clearing the ad first makes isAnyAdLoaded false, so a reload started from here
                // is not skipped as already loaded.
                admobAd = null;
                AdNetwork net = AdNetwork.ADM;
                adHandler.onAdClosed(net);
                // AdMob reloads itself directly instead of going back through the priority list,
                // and only while under whichever daily limit applies to it: the impression limit
                // when UnitIdValidator marks it impression-limited, otherwise the click limit.
                if(reloadEnabled && adHandler.canReload()) {
                    if (UnitIdValidator.isImpressionLimited(net)) {
                        if (!isImpressionLimitReached()) {
                            loadAdmob();
                        }
                    } else {
                        if (!isClickLimitReached(net)) {
                            loadAdmob();
                        }
                    }
                }
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A failed show is handled as a dismissal: the close is counted and reported and a
                // reload may start, and displayListener gets no display-error event for AdMob from
                // this path.
                admobDisplayCallback.onAdDismissedFullScreenContent();
            }
        };

        this.pangleLoadCallback = new AdEventListener() {
            @Override
            public final void onAdLoaded(@NonNull AdNetwork net) {
                // The network argument is ignored, so the success is always reported as PANGLE
                // whatever the bridge passes.
                adHandler.onLoadSuccess(AdNetwork.PANGLE);
            }
            @Override
            public final void onAdFailed(@NonNull AdNetwork net, @NonNull String msg) {
                pangleAd = null;
                adHandler.onLoadFailed(AdNetwork.PANGLE, msg);
            }
        };

        this.pangleDisplayCallback = new AdDisplayListener() {
            @Override
            public final void onIAdDisplayed(@NonNull AdNetwork net) {
                adHandler.onAdOpened(AdNetwork.PANGLE);
            }
            @Override
            public final void onIAdClosed(@NonNull AdNetwork net) {
                // Dropping the closed ad lets a later load create a new one.
                pangleAd = null;
                adHandler.onAdClosed(AdNetwork.PANGLE);
                if(reloadEnabled && adHandler.canReload()) {
                    // A reload after a close starts again from the top of the priority list.
                    loadIndex = 0;
                    // The runnable receives this display callback, not the manager, as its
                    // argument.
                    mainHandler.post(new DispatchRunnable(this, 2));
                }
            }
            @Override
            public final void onIAdDisplayError(@NonNull AdNetwork net, @NonNull String msg) {
                adHandler.onAdDisplayFailed(AdNetwork.PANGLE, msg);
            }
            @Override
            public final void onIAdClicked(@NonNull AdNetwork net) {
                adHandler.onAdClicked2(AdNetwork.PANGLE);
            }
        };

        this.unityLoadCallback = new AdEventListener() {
            @Override
            public final void onAdLoaded(@NonNull AdNetwork net) {
                adHandler.onLoadSuccess(AdNetwork.UNITY);
            }
            @Override
            public final void onAdFailed(@NonNull AdNetwork net, @NonNull String msg) {
                unityAd = null;
                adHandler.onLoadFailed(AdNetwork.UNITY, msg);
            }
        };
        this.unityDisplayCallback = new AdDisplayListener() {
            @Override
            public final void onIAdDisplayed(@NonNull AdNetwork net) {
                adHandler.onAdOpened(AdNetwork.UNITY);
            }
            @Override
            public final void onIAdClosed(@NonNull AdNetwork net) {
                unityAd = null;
                adHandler.onAdClosed(AdNetwork.UNITY);
                if(reloadEnabled && adHandler.canReload()) {
                    loadIndex = 0;
                    // Unity posts a ReloadRunnable with the manager, the same runnable
                    // showInterstitial uses to start a load chain.
                    mainHandler.post(new ReloadRunnable(InterstitialAdManager.this, 0));
                }
            }
            @Override
            public final void onIAdDisplayError(@NonNull AdNetwork net, @NonNull String msg) {
                adHandler.onAdDisplayFailed(AdNetwork.UNITY, msg);
            }
            @Override
            public final void onIAdClicked(@NonNull AdNetwork net) {
                adHandler.onAdClicked2(AdNetwork.UNITY);
            }
        };

        this.liftoffLoadCallback = new AdEventListener() {
            @Override
            public final void onAdLoaded(@NonNull AdNetwork net) {
                adHandler.onLoadSuccess(AdNetwork.LIFTOFF);
            }
            @Override
            public final void onAdFailed(@NonNull AdNetwork net, @NonNull String msg) {
                liftoffAd = null;
                adHandler.onLoadFailed(AdNetwork.LIFTOFF, msg);
            }
        };

        this.liftoffDisplayCallback = new AdDisplayListener() {
            @Override
            public final void onIAdDisplayed(@NonNull AdNetwork net) {
                adHandler.onAdOpened(AdNetwork.LIFTOFF);
            }
            @Override
            public final void onIAdClosed(@NonNull AdNetwork net) {
                liftoffAd = null;
                adHandler.onAdClosed(AdNetwork.LIFTOFF);
                if(reloadEnabled && adHandler.canReload()) {
                    loadIndex = 0;
                    // Liftoff's reload after a close goes through a LayoutRunnable rather than a
                    // ReloadRunnable.
                    mainHandler.post(new LayoutRunnable(InterstitialAdManager.this, 0));
                }
            }
            @Override
            public final void onIAdDisplayError(@NonNull AdNetwork net, @NonNull String msg) {
                adHandler.onAdDisplayFailed(AdNetwork.LIFTOFF, msg);
            }
            @Override
            public final void onIAdClicked(@NonNull AdNetwork net) {
                adHandler.onAdClicked2(AdNetwork.LIFTOFF);
            }
        };

        this.madCallback = new ServiceLocator() {
            @Override
            public final void onLoaded() {
                adHandler.onLoadSuccess(AdNetwork.MAD);
            }
            @Override
            public final void onLoadError(String msg) {
                adHandler.onLoadFailed(AdNetwork.MAD, msg);
            }
            @Override
            public final void onDisplayed() {
                adHandler.onAdOpened(AdNetwork.MAD);
            }
            @Override
            public final void onClicked() {
                adHandler.onAdClicked2(AdNetwork.MAD);
            }
            @Override
            public final void onDismissed() {
                // Reload permission is read before the close is reported; loadIndex is reset to 0
                // even when no reload follows.
                boolean canReload = reloadEnabled && adHandler.canReload();
                adHandler.onAdClosed(AdNetwork.MAD);
                loadIndex = 0;
                if(canReload)
                    mainHandler.post(new ReloadRunnable(InterstitialAdManager.this, 0));
            }
            @Override
            public final void onDisplayError(String msg) {
                adHandler.onAdDisplayFailed(AdNetwork.MAD, msg);
                // A display error also runs the dismissal path, so the listener sees a close and a
                // reload may follow, as with AdMob.
                onDismissed();
            }
        };
        this.adHandler = new LoadEventHandler();

        int version = VersionConstants.version;
        // A null context fails here, after all callbacks are already built.
        if (context == null)
            throw new NullPointerException("context must not be null");
        this.contextProvider = new ContextResolver(context);
        this.reloadEnabled = true;
        this.loadIndex = 0;
        // The timestamp starts at construction and is refreshed by load success, open and AdMob
        // impression.
        this.lastAdTime = System.currentTimeMillis();
    }

    /**
     * Double-checked locking builds one manager per process from the application context, so the
     * singleton holds no Activity; the context passed on later calls is ignored, and a null
     * context on the first call throws at getApplicationContext.
     */
    public static InterstitialManager getInstance(Context context) {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Adds load-side events to the display events of AdEventHandler; adHandler is its only
     * instance in this class.
     */
    public final class LoadEventHandler extends AdEventHandler {

        public final void dispatchLoaded(AdNetwork network) {
            // Clearing loading first means a showInterstitial call made from the listener may
            // start a new chain.
            resetState();
            if (loadListener != null) {
                mainHandler.post(new DispatchRunnable2(0, this, network));
            }
        }

        public final void dispatchFailure(AdNetwork network, String msg) {
            resetState();
            if (loadListener != null) {
                // Failures are reported only through this method; a null loadListener means the
                // result is dropped after the state reset.
                mainHandler.post(new FailureRunnable(0, this, network, msg));
            }
        }

        public final void onLoadFailed(AdNetwork network, String msg) {
            if (AdConfig.debug)
                AdLogger.warn(network.name() + ", Interstitial failed. msg: " + msg);
            // Failures are counted toward the cooldown only while the device is online, so offline
            // failures don't block later loads.
            if (ConnectivityChecker.isConnected(getContext(null)))
                failedAdCache.recordFailure(network, getNetworkName(network));

            // Try the next network in the priority list until every one has been tried once
            int size = adSequence.size(true);
            // Example with three networks in the list: the first failure makes retryCount 1 and
            // the second makes it 2, both below 3, so another attempt is posted each time; the
            // third makes it 3 and the round ends. With one network no retry is posted and failure
            // is reported at once. loading stays true throughout the retries.
            if (size > 1 && ++retryCount < size) {
                mainHandler.post(new ReloadRunnable(InterstitialAdManager.this, 1));
            } else {
                // Resetting both counters means the next showInterstitial starts a fresh round
                // from the first network.
                loadIndex = 0;
                retryCount = 0;
                dispatchFailure(network, msg);
            }
        }

        public final void onLoadSuccess(AdNetwork network) {
            if (AdConfig.debug)
                AdLogger.log(network.name() + ", Interstitial loaded");
            resetState();
            lastAdTime = System.currentTimeMillis();
            retryCount = 0;
            String net = getNetworkName(network);
            try {
                // A successful load clears that network's failure record, so the cooldown starts
                // over; any error from the removal is ignored.
                AdLoadLimiter.failures.remove(net);
            } catch (Throwable t) {
            }
            dispatchLoaded(network);
        }
    }

    /**
     * Display-side event handling shared by every network; the casts to LoadEventHandler below
     * work because adHandler is the only instance and is of that type.
     */
    public class AdEventHandler {
        public final InterstitialAdManager manager = InterstitialAdManager.this;

        public final void onAdClicked2(AdNetwork network) {
            if (AdConfig.debug)
                AdLogger.log(network.name() + ", Interstitial clicked");
            // A click ends any load state the same way an open or close does.
            resetState();
            if (displayListener != null) {
                mainHandler.post(new ClickRunnable((LoadEventHandler) this, network, 0));
            }
        }

        public final void onAdOpened(AdNetwork network) {
            int imps = 0;
            // Impressions are counted only when a daily maximum is set and UnitIdValidator marks
            // this network as impression-limited. Example: a stored count of 4 becomes 5 and 5 is
            // saved; when no record exists the access throws and the count starts at 1.
            if (AdConfig.maxImpressions > 0 && UnitIdValidator.isImpressionLimited(network)) {
                String net = getNetworkName(network);
                Context ctx = getContext(null);
                RewardRecord node = statsStore.getRecord(ctx, net);
                try {
                    imps = ++node.impressions.count;
                } catch (Throwable t) {
                    imps = 1;
                }
                statsStore.setImpressions(getContext(null), imps, net);
            }

            // imps stays 0 in the log when impression counting is off.
            if (AdConfig.debug)
                AdLogger.log(network.name() + ", Interstitial opened, imps: " + imps);
            resetState();
            // An open refreshes the timestamp and ends the retry round so the next load starts
            // clean.
            lastAdTime = System.currentTimeMillis();
            retryCount = 0;
            if (displayListener != null) {
                mainHandler.post(new ClickRunnable((LoadEventHandler) this, network, 1));
            }
        }

        public final void onAdClosed(AdNetwork network) {
            int totalClicks = 0;
            // When a daily click maximum is set, each close raises the per-network clicks counter:
            // a stored 2 becomes 3 and is saved, and a missing record starts the count at 1.
            if (AdConfig.maxClicks > 0) {
                String net = getNetworkName(network);
                Context ctx = getContext(null);
                RewardRecord node = statsStore.getRecord(ctx, net);
                totalClicks = 1;
                try {
                    totalClicks = ++node.clicks.count;
                } catch (Throwable t) {
                }
                statsStore.setClicks(getContext(null), totalClicks, net);
            }
            if (AdConfig.debug)
                AdLogger.log(network.name() + ", Interstitial closed, click: " + totalClicks);
            resetState();
            if (displayListener != null) {
                // Only displayListener hears about the close; loadListener is not told.
                mainHandler.post(new ApplyRunnable(0, this, network));
            }
        }

        public final void onAdDisplayFailed(AdNetwork network, String msg) {
            if (AdConfig.debug)
                AdLogger.log(network.name() + ", Interstitial is not opened");
            resetState();
            if (displayListener != null) {
                mainHandler.post(new DisplayFailRunnable(0, this, network, msg));
            }
        }

        /**
         * The common exit from a load: ends the retry round and clears the flag that blocks a
         * second load chain.
         */
        public final void resetState() {
            retryCount = 0;
            loading.set(false);
        }

        public final boolean canReload() {
            AdDisplayListener listener = displayListener;
            // With no display listener a reload is allowed; scheduleReload applies the stricter
            // rule that a listener must exist.
            return listener == null || listener.canReload();
        }
    }

    @NonNull
    public static String getNetworkName(@NonNull AdNetwork network) {
        String net = "";
        if (network == AdNetwork.ADM) {
            net = AdConfig.admobUnitId;
        } else if (network == AdNetwork.PANGLE) {
            net = "PANGLE";
        } else if (network == AdNetwork.UNITY) {
            net = "UNITY";
        } else if (network == AdNetwork.MAD) {
            net = "MAD";
        }
        return TextUtils.isEmpty(net) ? "DEFAULT" : net;
    }

    /**
     * True when the failure cache allows another load for this network's key.
     */
    public final boolean isLoadAllowed(@NonNull AdNetwork network) {
        String unitId = getNetworkName(network);
        return failedAdCache.canLoad(network, unitId);
    }

    public static String clickLimitMessage() {
        return "Can't load ad. The number of clicks in the day exceeded (" + AdConfig.maxClicks + ")";
    }

    /**
     * Tries the one network at loadIndex, then advances the index so a retry posted by
     * onLoadFailed tries the next. Example: with three entries and loadIndex 3, the index wraps to
     * 0, entry 0 is tried and loadIndex is left at 1. A null entry falls back to AdMob.
     */
    public final void loadNext() {
        final boolean isOuterApp = true;
        int maxPriority = adSequence.size(isOuterApp);
        if (loadIndex < 0 || loadIndex >= maxPriority) {
            loadIndex = 0;
        }
        AdNetwork network = adSequence.getPriorityAt(loadIndex, isOuterApp);
        if (network == null)
            network = AdNetwork.ADM;
        loadIndex++;

        switch (network) {
            case ADM: {
                // AdMob checks run in this order: click limit, impression limit, unit ID, failure
                // cooldown. Each refusal goes through onLoadFailed, so the next network is tried.
                if (isClickLimitReached(AdNetwork.ADM)) {
                    adHandler.onLoadFailed(AdNetwork.ADM, clickLimitMessage());
                    return;
                }
                if (UnitIdValidator.isImpressionLimited(AdNetwork.ADM) && isImpressionLimitReached()) {
                    adHandler.onLoadFailed(AdNetwork.ADM, "Can't load ad. The number of impressions in the day exceeded (" + AdConfig.maxImpressions + ")");
                    return;
                }
                if (!UnitIdValidator.isValid(AdConfig.admobUnitId)) {
                    adHandler.onLoadFailed(AdNetwork.ADM, "UnitID has not been configured or Invalid");
                    return;
                }

                try {
                    if (!isLoadAllowed(AdNetwork.ADM)) {
                        String msg = "Ad was re-loaded too much. Try again it after 5s, 30s or bigger";
                        adHandler.onLoadFailed(AdNetwork.ADM, msg);
                    } else if (admobAd == null) {
                        loadAdmob();
                    } else {
                        logLoad(network, false);
                        adHandler.dispatchLoaded(network);
                    }
                } catch (Throwable e) {
                    adHandler.onLoadFailed(AdNetwork.ADM, e.getMessage());
                }
                break;
            }
            case PANGLE: {
                if (isClickLimitReached(AdNetwork.PANGLE)) {
                    adHandler.onLoadFailed(AdNetwork.PANGLE, clickLimitMessage());
                    return;
                }
                // Pangle, Unity and Liftoff skip the impression check and apply only the click
                // limit.
                if (!UnitIdValidator.isValid(AdConfig.pangleUnitId)) {
                    adHandler.onLoadFailed(AdNetwork.PANGLE, "UnitID has not been configured or Invalid");
                    return;
                }

                try {
                    if (!isLoadAllowed(AdNetwork.PANGLE)) {
                        String msg = "Ad was re-loaded too much. Try again it after 5s, 30s or bigger";
                        adHandler.onLoadFailed(AdNetwork.PANGLE, msg);
                    } else if (pangleAd == null || !pangleAd.isLoaded()) {
                        loadPangle();
                    } else {
                        logLoad(network, false);
                        adHandler.dispatchLoaded(network);
                    }
                } catch (Throwable e) {
                    adHandler.onLoadFailed(AdNetwork.PANGLE, e.getMessage());
                }
                break;
            }
            case UNITY: {
                if (isClickLimitReached(AdNetwork.UNITY)) {
                    adHandler.onLoadFailed(AdNetwork.UNITY, clickLimitMessage());
                    return;
                }
                if (!UnitIdValidator.isValid(AdConfig.unityUnitId)) {
                    adHandler.onLoadFailed(AdNetwork.UNITY, "UnitID has not been configured or Invalid");
                    return;
                }

                try {
                    if (!isLoadAllowed(AdNetwork.UNITY)) {
                        String msg = "Ad was re-loaded too much. Try again it after 5s, 30s or bigger";
                        adHandler.onLoadFailed(AdNetwork.UNITY, msg);
                    } else if (unityAd == null || !unityAd.isLoaded()) {
                        // Unity's init state is read through its wrapper, while Pangle and Liftoff
                        // are checked reflectively in their load methods.
                        boolean isInitOk = UnityInterstitial.isInitSuccess();
                        if (isInitOk) {
                            try {
                                logLoad(network, true);
                                unityAd = UnityInterstitial.newInstance();
                                if (unityAd != null) {
                                    // Loading is asynchronous; the result arrives at
                                    // unityLoadCallback.
                                    unityAd.loadAd(unityLoadCallback);
                                } else {
                                    adHandler.onLoadFailed(AdNetwork.UNITY, "UnityInterstitial.newInstance() return null");
                                }
                            } catch (Throwable e) {
                                adHandler.onLoadFailed(AdNetwork.UNITY, e.getMessage());
                            }
                        } else {
                            adHandler.onLoadFailed(AdNetwork.UNITY, "Please exec UnityAds.init() before load ad");
                        }
                    } else {
                        logLoad(network, false);
                        adHandler.dispatchLoaded(network);
                    }
                } catch (Throwable e) {
                    adHandler.onLoadFailed(AdNetwork.UNITY, e.getMessage());
                }
                break;
            }
            case MAD: {
                try {
                    if (madAd == null) {
                        // The MAD ad is created once and reused, with madCallback wired into its
                        // listener field.
                        madAd = new androidx.appcompat.mad.ads.AdManager(getContext(null));
                        madAd.listener = madCallback;
                    }
                    // MAD has no click-limit or unit-ID check, only the failure cooldown.
                    if (!isLoadAllowed(AdNetwork.MAD)) {
                        String msg = "Ad was re-loaded too much. Try again it after 5s, 30s or bigger";
                        adHandler.onLoadFailed(AdNetwork.MAD, msg);
                    } else if (madAd.loading || madAd.isAdLoaded()) {
                        logLoad(network, false);
                        adHandler.dispatchLoaded(network);
                    } else {
                        loadMad();
                    }
                } catch (Throwable e) {
                    adHandler.onLoadFailed(AdNetwork.MAD, e.getMessage());
                }
                break;
            }
            case LIFTOFF: {
                if (isClickLimitReached(AdNetwork.LIFTOFF)) {
                    adHandler.onLoadFailed(AdNetwork.LIFTOFF, clickLimitMessage());
                    return;
                }
                if (!UnitIdValidator.isValid(AdConfig.liftoffUnitId)) {
                    adHandler.onLoadFailed(AdNetwork.LIFTOFF, "UnitID has not been configured or Invalid");
                    return;
                }

                try {
                    if (!isLoadAllowed(AdNetwork.LIFTOFF)) {
                        String msg = "Ad was re-loaded too much. Try again it after 5s, 30s or bigger";
                        adHandler.onLoadFailed(AdNetwork.LIFTOFF, msg);
                    } else if (liftoffAd == null || !liftoffAd.isLoaded()) {
                        loadLiftoff();
                    } else {
                        logLoad(network, false);
                        adHandler.dispatchLoaded(network);
                    }
                } catch (Throwable e) {
                    adHandler.onLoadFailed(AdNetwork.LIFTOFF, e.getMessage());
                }
                break;
            }
            default:
                // Any other entry in the list, such as NONE, fails with its label and moves on
                // like any failure.
                adHandler.onLoadFailed(network, network.label + " is undefined");
        }
    }

    public final void showAd(@NonNull Activity activity, @Nullable AdDisplayListener listener, boolean checked, @Nullable List<AdNetwork> list) {
        AdNetwork network = AdNetwork.NONE;
        // A refused show tells the given listener directly about both an error and a close;
        // displayListener is left as it was and no reload is scheduled.
        if (!checked || AdRequestValidator.isInvalidRequest(getContext(activity)) || (!isAnyAdLoaded() && (madAd == null || !madAd.isAdLoaded()))) {
            if (listener != null) {
                listener.onIAdDisplayError(network, "The Ad not loaded or Not allowed to display");
                listener.onIAdClosed(network);
            }
            return;
        }
        // From here on, display events for this show go to the new listener.
        displayListener = listener;
        boolean allowAdUnspecified;
        boolean canLoadAd;

        // When any of the listed networks applies, only the MAD ad may be shown
        allowAdUnspecified = false;
        if (list != null && !list.isEmpty()) {
            try {
                // FAN in the list counts only when the held AdMob ad came through an adapter the
                // registry recognises; any UNITY, PANGLE or LIFTOFF entry sets the flag by itself.
                // Example: a list holding only UNITY sets it, so AdMob, Pangle, Unity and Liftoff
                // are all passed over and only a loaded MAD ad can be shown.
                allowAdUnspecified = allowAdUnspecified || list.contains(AdNetwork.FAN);
            } catch (Throwable t) {
                allowAdUnspecified = false;
            }
            if (allowAdUnspecified) {
                try {
                    InterstitialAd adInstance = admobAd;
                    ResponseInfo responseInfo = adInstance != null ? adInstance.getResponseInfo() : null;
                    String adapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
                    AdapterRegistry registry = AdapterRegistry.AdBridge;
                    allowAdUnspecified = adapterClassName != null && registry != null && registry.isFacebookAdapter(adapterClassName);
                } catch (Throwable t) {
                    allowAdUnspecified = false;
                }
            }
            try {
                allowAdUnspecified = allowAdUnspecified || list.contains(AdNetwork.UNITY);
            } catch (Throwable t) {
                allowAdUnspecified = false;
            }
            try {
                allowAdUnspecified = allowAdUnspecified || list.contains(AdNetwork.PANGLE);
            } catch (Throwable t) {
                allowAdUnspecified = false;
            }
            try {
                allowAdUnspecified = allowAdUnspecified || list.contains(AdNetwork.LIFTOFF);
            } catch (Throwable t) {
                allowAdUnspecified = false;
            }
        }
        if (admobAd != null && !allowAdUnspecified) {
            try {
                final InterstitialAd adInstance = admobAd;
                // The paid-event listener is attached before showing so revenue from this show is
                // caught; a failure to attach does not stop the show.
                adInstance.setOnPaidEventListener(new PaidEventListener(adInstance));
            } catch (Throwable e) {
            }

            AdNetwork net = AdNetwork.ADM;
            try {
                admobAd.show(resolveActivity(activity));
            } catch (Throwable e) {
                String msg = e.getMessage();
                // A show that throws is reported as a display failure followed by a close, so the
                // listener always gets a close.
                adHandler.onAdDisplayFailed(net, msg);
                adHandler.onAdClosed(net);
            }
            canLoadAd = false;

        } else if (pangleAd != null && pangleAd.isLoaded() && !allowAdUnspecified) {
            AdNetwork net = AdNetwork.PANGLE;
            try {
                pangleAd.show(resolveActivity(activity), pangleDisplayCallback);
            } catch (Throwable e) {
                String msg = e.getMessage();
                adHandler.onAdDisplayFailed(net, msg);
                adHandler.onAdClosed(net);
            }
            canLoadAd = false;

        } else if (unityAd != null && unityAd.isLoaded() && !allowAdUnspecified) {
            AdNetwork net = AdNetwork.UNITY;
            try {
                unityAd.show(resolveActivity(activity), unityDisplayCallback);
            } catch (Throwable e) {
                String msg = e.getMessage();
                adHandler.onAdDisplayFailed(net, msg);
                adHandler.onAdClosed(net);
            }
            canLoadAd = false;

        } else if (liftoffAd != null && liftoffAd.isLoaded() && !allowAdUnspecified) {
            AdNetwork net = AdNetwork.LIFTOFF;
            try {
                liftoffAd.show(resolveActivity(activity), liftoffDisplayCallback);
            } catch (Throwable e) {
                String msg = e.getMessage();
                adHandler.onAdDisplayFailed(net, msg);
                adHandler.onAdClosed(net);
            }
            canLoadAd = false;

        } else if (madAd != null && madAd.isAdLoaded()) {
            AdNetwork net = AdNetwork.MAD;
            try {
                madAd.showAd();
            } catch (Throwable e) {
                String msg = e.getMessage();
                adHandler.onAdDisplayFailed(net, msg);
                adHandler.onAdClosed(net);
            }
            canLoadAd = false;
        } else {
            // Nothing was ready to show; the network is reported as NONE.
            String msg = "The interstitial ad wasn't ready yet";
            adHandler.onAdDisplayFailed(network, msg);
            adHandler.onAdClosed(network);
            canLoadAd = true;
        }

        // A reload is scheduled only when nothing was shown; after a real show, the close callback
        // decides on reloading.
        if (canLoadAd)
            scheduleReload();
    }

    /**
     * Starts or reports a load, despite the name. It stores the load listener, refuses when
     * PackageChecker reports the package installed or the request is invalid, reports an ad
     * already held, or starts a load chain.
     */
    public final void showInterstitial(@Nullable Context context, @Nullable AdEventListener listener) {
        loadListener = listener;
        boolean pegaInstalled = PackageChecker.instance.isPegaInstalled();
        if (pegaInstalled) {
            String msg = "PegaX-GAD app installed on device, uninstall it to show ad and get $$";
            if (AdConfig.debug)
                AdLogger.warn(msg);
            adHandler.dispatchFailure(AdNetwork.NONE, msg);
            return;
        }

        boolean invalid = AdRequestValidator.isInvalidRequest(getContext(context));
        if (invalid) {
            String msg = "Interstitial: Invalid ad request";
            if (AdConfig.debug)
                AdLogger.warn(msg);
            adHandler.dispatchFailure(AdNetwork.NONE, msg);
            return;
        }

        // MAD is not considered here, so a held MAD ad alone still leads to a new load chain.
        AdNetwork loadedNetwork = admobAd != null ? AdNetwork.ADM :
                pangleAd != null && pangleAd.isLoaded() ? AdNetwork.PANGLE :
                        unityAd != null && unityAd.isLoaded() ? AdNetwork.UNITY :
                                liftoffAd != null && liftoffAd.isLoaded() ? AdNetwork.LIFTOFF : null;
        if (AdNetwork.isValid(loadedNetwork)) {
            logLoad(loadedNetwork, false);
            adHandler.dispatchLoaded(loadedNetwork);
        } else if (!loading.get()) {
            loading.set(true);
            // A new chain starts with a fresh retry count, so each network in the list gets one
            // attempt.
            retryCount = 0;
            mainHandler.post(new ReloadRunnable(this, 0));
        } else {
            String msg = "Interstitial is loading.";
            if (AdConfig.debug)
                AdLogger.warn(msg);
        }
    }

    public final void scheduleReload() {
        // Skipped when an ad is ready, reloading is off, or a chain is already running.
        if (isAnyAdLoaded() || !reloadEnabled || loading.get())
            return;
        AdDisplayListener listener = displayListener;
        // Unlike canReload, a reload here needs a display listener that exists and allows it.
        if (listener != null && listener.canReload()) {
            // Restarts from the first network in the priority list.
            loadIndex = 0;
            mainHandler.post(new ReloadRunnable(this, 0));
        }
    }

    /**
     * The loading parameter hides the field of the same name and only picks the wording. Logs the
     * network, the current loadIndex and the priority list in debug builds; any error while
     * building the message is ignored.
     */
    public final void logLoad(@NonNull AdNetwork network, boolean loading) {
        AdPriorityManager priorities = adSequence;
        if (AdConfig.debug) {
            try {
                String msg = loading ? "Interstitial is loading" : "Interstitial has been loaded";
                AdLogger.log(msg + " [net: " + network.name()
                        + ", current index: " + loadIndex + "/" + priorities.size(true)
                        + ", list: " + priorities.priorityNames(true) + "]");
            } catch (Throwable t) {
            }
        }
    }

    public final void loadAdmob() {
        AdNetwork net = AdNetwork.ADM;
        try {
            logLoad(net, true);
            // The load is asynchronous; success or failure arrives at admobLoadCallback, and only
            // a synchronous throw is handled here.
            InterstitialAd.load(getContext(null), AdConfig.admobUnitId, AdErrors.buildRequest(), admobLoadCallback);
        } catch (Throwable error) {
            String msg = error.getMessage();
            adHandler.onLoadFailed(net, msg);
        }
    }

    public final void loadMad() {
        AdNetwork network = AdNetwork.MAD;
        if (madAd != null) {
            try {
                logLoad(AdNetwork.MAD, true);
                androidx.appcompat.mad.ads.AdManager ad = madAd;
                androidx.appcompat.mad.ads.AdManager.AdCallbackListener callback = ad.callback;
                try {
                    // loading is set before the task is submitted so that overlapping calls see it. It
                    // is cleared again if submission throws, and the error goes to the ad's own
                    // callback.
                    ad.loading = true;
                    new androidx.appcompat.mad.ads.AdManager.AdLoadTask(ad.context, callback)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                } catch (Throwable t) {
                    ad.loading = false;
                    // Errors on submission go to the ad's own callback object, not to adHandler
                    // directly.
                    callback.onError(t.getMessage());
                }
            } catch (Throwable th) {
                String msg = th.getMessage();
                adHandler.onLoadFailed(network, msg);
            }
        } else {
            // Reached only when loadMad is called before loadNext has created the MAD ad.
            String msg = "Interstitial must be not null";
            adHandler.onLoadFailed(network, msg);
        }
    }

    /**
     * Loads a new Liftoff ad only when the SDK reports itself initialised. Any failure of the
     * reflective check leaves isInitOk false, so the load fails with the init message.
     */
    public final void loadLiftoff() {
        boolean isInitOk = false;
        try {
            VungleAds.Companion companion = VungleAds.Companion;
            // Read the SDK's init state reflectively
            Method initCheck = VungleAds.class.getDeclaredMethod("isInitialized");
            initCheck.setAccessible(true);
            Object initResult = initCheck.invoke(null);
            if (initResult instanceof Boolean) {
                isInitOk = (Boolean) initResult;
            }
        } catch (Throwable e) {
        }

        AdNetwork network = AdNetwork.LIFTOFF;
        if (isInitOk) {
            try {
                logLoad(network, true);
                // A fresh ad object replaces any earlier one on each load.
                liftoffAd = VungleInterstitial.newInstance();
                if (liftoffAd != null) {
                    liftoffAd.loadAd(getContext(null), liftoffLoadCallback);
                } else {
                    adHandler.onLoadFailed(network, "VungleInterstitialAd.newInstance() return null");
                }
            } catch (Throwable e) {
                adHandler.onLoadFailed(network, e.getMessage());
            }
        } else {
            adHandler.onLoadFailed(network, "Please exec VungleAds.init() before load ad");
        }
    }

    /**
     * Same shape as loadLiftoff: a reflective init check, then a fresh bridge object whose result
     * arrives at pangleLoadCallback.
     */
    public final void loadPangle() {
        boolean isInitOk = false;
        try {
            int initFailCode = PAGSdk.INIT_LOCAL_FAIL_CODE;
            // Read the SDK's init state reflectively
            Method initCheck = PAGSdk.class.getDeclaredMethod("isInitSuccess");
            initCheck.setAccessible(true);
            Object initResult = initCheck.invoke(null);
            if (initResult instanceof Boolean) {
                isInitOk = (Boolean) initResult;
            }
        } catch (Throwable t) {
        }

        AdNetwork network = AdNetwork.PANGLE;
        if (isInitOk) {
            try {
                logLoad(network, true);
                pangleAd = InterstitialAdBridge.newInstance();
                if (pangleAd != null) {
                    pangleAd.loadAd(pangleLoadCallback);
                } else {
                    adHandler.onLoadFailed(network, "PdleInterstitialAd.newInstance() return null");
                }
            } catch (Throwable th) {
                String msg = th.getMessage();
                adHandler.onLoadFailed(network, msg);
            }
        } else {
            adHandler.onLoadFailed(network, "Please exec PAGSdk.init() before load ad");
        }
    }

    /**
     * Falls back to the resolved context when it is an Activity; otherwise null is returned and
     * passed to the network's show call.
     */
    public final Activity resolveActivity(@Nullable Activity target) {
        if(target == null) {
            Context ctx = getContext(null);
            target = ctx instanceof Activity ? (Activity)ctx : null;
        }

        return target;
    }

    @Nullable
    public final Context getContext(@Nullable Context context) {
        return contextProvider.resolve(context);
    }


    /**
     * MAD is left out, so showAd and showInterstitial check it separately.
     */
    public final boolean isAnyAdLoaded() {
        return admobAd != null
                || (pangleAd != null && pangleAd.isLoaded())
                || (unityAd != null && unityAd.isLoaded())
                || (liftoffAd != null && liftoffAd.isLoaded());
    }


    /**
     * Reads the stored AdMob impression count only when a maximum is set; the comparison is
     * strictly greater. Example: with a maximum of 10, a count of 10 still allows a load, and a
     * count of 11 blocks it.
     */
    public final boolean isImpressionLimitReached() {
        int maxImp = AdConfig.maxImpressions;
        int imps = 0;
        if (maxImp > 0) {
            String net = getNetworkName(AdNetwork.ADM);
            Context ctx = getContext(null);
            RewardRecord node = statsStore.getRecord(ctx, net);
            if (node != null)
                imps = node.impressions.count;
        }
        return maxImp > 0 && imps > maxImp;
    }

    /**
     * Same strict comparison as the impression check, per network key: with maxClicks 5, a stored
     * count of 5 still allows a load and 6 blocks it. A missing record counts as 0.
     */
    public final boolean isClickLimitReached(AdNetwork n) {
        int maxClicks = AdConfig.maxClicks;
        int clicks = 0;
        if (maxClicks > 0) {
            String net = getNetworkName(n);
            Context ctx = getContext(null);
            RewardRecord node = statsStore.getRecord(ctx, net);
            if (node != null)
                clicks = node.clicks.count;
        }
        return maxClicks > 0 && clicks > maxClicks;
    }
}
