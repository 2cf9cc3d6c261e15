/*
 * Loads an ad into a container view through a handler and tracks the outcomes. loadAd stores the
 * request and posts doLoad, and results come back to the inner listener. On errors the listener
 * retries doLoad while the counters allow; otherwise it resets the counters and forwards the final
 * error. Clicks, loads and final errors all go to the request's own listener, posted on the same
 * handler with the placement id set. Per-key failure limiting goes through the static limiter, and
 * per-placement load counts live in the static RewardCounter; all loaders share both. doLoad here
 * throws, so a subclass has to supply the actual loading.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class BaseAdLoader {


    /**
     * Shared by all loaders. This subclass asks for no reload delay and always allows reloading,
     * so any remaining checks come from the canLoad and onFailed it inherits.
     */
    public static final NoReloadLimiter noReloadPolicy = new NoReloadLimiter();

    /**
     * Per-placement load counts are read from it in isOverLimit and written after each successful
     * load.
     */
    public static final RewardCounter adCacheManager;

    /**
     * Required to be non-null; it is also where a Context is taken from when the weak reference
     * has been cleared.
     */
    public final ViewGroup adContainer;

    public final AdPriorityManager adSettings;

    public final Handler handler;

    /**
     * One listener per loader. It reads currentAd when each callback arrives, so after a newer
     * loadAd, later events go to the newer request's listener.
     */
    public final AdListenerImpl adListener;

    /**
     * Retrying stops once this reaches the size of the priority list. It is reset to 0 on success
     * and when retries give up.
     */
    public int failureCount;

    /**
     * Set by loadAd and read by every callback; it stays null until the first load.
     */
    public AdLoadRequest currentAd;

    /**
     * Held weakly so the loader does not keep the Context alive; getContext refills it from the
     * container once it is cleared.
     */
    public WeakReference<Context> contextRef;

    /**
     * Incremented at each retry check while failureCount is below the list size. Starting from 0,
     * six errors in a row are retried and the seventh is delivered as a final error.
     */
    public int retryCount;

    static {
        // Creates the shared counter only if none exists, so every loader uses the same
        // RewardCounter.instance.
        if (RewardCounter.instance == null) {
            RewardCounter.instance = new RewardCounter();
        }

        adCacheManager = RewardCounter.instance;

    }

    /**
     * A null context or container throws NullPointerException, and the handler goes through
     * VersionConstants.checkNotNull. The priority settings are reloaded from the context before
     * any load.
     */
    public BaseAdLoader(Context context, Handler handler, ViewGroup adContainer) {
        this.adListener = new AdListenerImpl();
        int version = VersionConstants.VERSION;

        if (context == null) {
            throw new NullPointerException("context must not be null");
        } else {
            this.contextRef = new WeakReference(context);
            VersionConstants.checkNotNull(handler, "handler must not be null");
            this.handler = handler;
            if (adContainer == null) {
                throw new NullPointerException("adContainer must not be null");
            } else {
                this.adContainer = adContainer;
                this.adSettings = AdPriorityManager.getInstance();
                this.adSettings.reloadNativePriority(context);
                this.failureCount = 0;
                this.retryCount = 0;
            }
        }
    }

    /**
     * Builds the limiter key from the network's enum name and the placement; for example, a
     * network named X with placement p1 gives X_p1.
     */
    public static String adKey(AdNetwork network, String placementId) {
        return network.name() + "_" + placementId;
    }

    /**
     * Any Throwable here is swallowed, so a call with no request, or with a request whose config
     * is null, does not fail.
     */
    public final void releaseAd() {
        AdLoadRequest request = this.currentAd;

        try {
            if (request != null) {
                request.config.getClass();
            }
        } catch (Throwable ignored) {
        }

    }

    /**
     * Binds the placement to the listener first, so the listener already holds that id when it is
     * passed to AdConfig.notifyAdError.
     */
    public final void reportOverload(AdNetwork network, String placementId) {
        AdConfig.bindPlacementId(this.adListener, placementId);
        String message = network.name() + ": Ad was re-loaded too much or exceeded impressions";
        AdConfig.notifyAdError(network, false, this.adContainer, message, this.adListener);
    }

    /**
     * Checks run in this order. With no limiter, or a network that UnitIdValidator rejects, the
     * load is allowed. A placement over AdConfig.maxLoadCount is refused. Otherwise the limiter
     * decides using the network_placement key.
     */
    public final boolean canLoad(AdNetwork network, String placementId) {
        if (noReloadPolicy == null) {
            return true;
        } else if (!UnitIdValidator.isValid(network)) {
            return true;
        } else if (AdConfig.maxLoadCount > 0 && this.isOverLimit(placementId)) {
            return false;
        } else {
            AdLoadLimiter limiter = noReloadPolicy;
            String key = adKey(network, placementId);
            return limiter.canLoad(network, key);
        }
    }

    @NonNull
    public final AdPriorityManager getAdSettings() {
        AdPriorityManager settings = this.adSettings;
        if (settings != null) {
            return settings;
        } else {
            AdPriorityManager instance = AdPriorityManager.getInstance();
            return instance;
        }
    }

    @Nullable
    public final AdUnit getCurrentAd() {
        AdLoadRequest request = this.currentAd;
        return request != null ? request.config.ad : null;
    }

    @Nullable
    public final Context getContext() {
        Reference reference = this.contextRef;
        Context context;
        if (reference != null) {
            context = (Context) reference.get();
        } else {
            context = null;
        }

        if (context == null) {
            View container = this.adContainer;
            if (container != null) {
                context = container.getContext();
                if (context != null) {
                    this.contextRef = new WeakReference<>(context);
                }
            }
        }

        return context;
    }

    @NonNull
    public final Handler getHandler() {
        Handler handler = this.handler;
        if (handler != null) {
            return handler;
        } else {
            Looper looper = Looper.getMainLooper();
            handler = new Handler(looper);
            return handler;
        }
    }

    /**
     * True only when the placement is not empty, the cap is positive and the stored count is
     * strictly above the cap. For example, with maxLoadCount 3 a count of 3 is allowed and 4 is
     * over. A placement with no record counts as 0.
     */
    public final boolean isOverLimit(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return false;
        } else {
            int limit = AdConfig.maxLoadCount;
            int count;
            if (limit > 0) {
                RewardRecord record = adCacheManager.getRecord(this.getContext(), placementId);
                if (record != null) {
                    count = record.counter.count;
                } else {
                    count = 0;
                }
            } else {
                count = 0;
            }

            return limit > 0 && count > limit;
        }
    }

    /**
     * Posting means doLoad runs later on the handler's thread, after currentAd is set, and never
     * inside this call.
     */
    public final void loadAd(AdLoadRequest request) {
        this.currentAd = request;
        this.getHandler().post(new Runnable() {
            @Override
            public final void run() {
                BaseAdLoader.this.doLoad();
            }
        });
    }


    /**
     * Logs only when AdConfig.debugEnabled is set; the message shows the index against the size of
     * the priority list, and any failure while logging is swallowed.
     */
    public final void logLoading(@NonNull String type, @NonNull AdNetwork network, int index) {
        if (AdConfig.debugEnabled) {
            try {
                AdUtils.log("BaseAdFormat, Ad is loading [net: " + network.name() + ", type: " + type + ", current index: " + index + '/' + this.getAdSettings().size(false) + ", list: " + this.getAdSettings().priorityNames(false) + ']');
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Throws a NullPointerException, so loading works only in a subclass that overrides this.
     */
    public void doLoad() {
        throw null;
    }

    public static final class NoReloadLimiter extends AdLoadLimiter {


        @Override
        public final long getReloadDelay(int attempt) {
            return 0L;
        }

        @Override
        public final boolean shouldReload(int attempt) {
            return true;
        }
    }

    /**
     * Receives network callbacks for this loader and relays them. Its own placement id is used for
     * forwarding and for the limiter and counter keys.
     */
    public final class AdListenerImpl extends AdEventListener {

        @Override
        public final void onNAdClicked(@NonNull final AdNetwork network) {
            final BaseAdLoader loader = BaseAdLoader.this;
            AdLoadRequest request = loader.currentAd;
            final AdEventListener listener = request != null ? request.config.listener : null;

            if (listener != null) {
                loader.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        AdEventListener innerListener = listener;
                        if (innerListener != null) {
                            try {
                                innerListener.setPlacementId(AdListenerImpl.this.getPlacementId());
                                innerListener.onNAdClicked(network);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                });
            }

        }

        @Override
        public final void onNAdError(@NonNull final AdNetwork network, @Nullable final ViewGroup container, @Nullable final String message) {
            final BaseAdLoader loader = BaseAdLoader.this;

            // Retries while failureCount is below the size of the priority list and retryCount was
            // at most 5 before the increment. Because of short-circuiting, retryCount is not
            // touched once failureCount reaches the size.
            boolean retry = loader.failureCount < loader.getAdSettings().size(false) && loader.retryCount++ <= 5;
            if (retry) {
                loader.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        BaseAdLoader.this.doLoad();
                    }
                });
            } else {
                // Giving up resets both counters, so the next load starts with the full retry
                // budget.
                loader.failureCount = 0;
                loader.retryCount = 0;

                AdLoadRequest request = loader.currentAd;
                final AdEventListener listener = request != null ? request.config.listener : null;

                if (listener != null) {
                    loader.getHandler().post(new Runnable() {
                        @Override
                        public final void run() {
                            AdEventListener innerListener = listener;
                            if (innerListener != null) {
                                try {
                                    innerListener.setPlacementId(AdListenerImpl.this.getPlacementId());
                                    innerListener.onNAdError(network, container, message);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                    });
                }
            }

            // Runs on retries and final errors alike. The failure counts against the key only for
            // a valid network, while connected, and when the placement is not over its cap, so
            // errors while offline are not recorded.
            AdLoadLimiter limiter = noReloadPolicy;
            if (limiter != null && UnitIdValidator.isValid(network) && ConnectivityChecker.isConnected(loader.getContext()) && (AdConfig.maxLoadCount <= 0 || !loader.isOverLimit(this.getPlacementId()))) {
                limiter.onFailed(network, adKey(network, this.getPlacementId()));
            }

        }

        @Override
        public final void onNAdLoaded(@NonNull final AdNetwork network, @NonNull final ViewGroup container, @NonNull final Object ad) {
            final BaseAdLoader loader = BaseAdLoader.this;
            // Success clears both counters and restores the full retry budget.
            loader.failureCount = 0;
            loader.retryCount = 0;
            AdLoadRequest request = loader.currentAd;
            final AdEventListener listener = request != null ? request.config.listener : null;
            if (listener != null) {
                loader.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        AdEventListener innerListener = listener;
                        if (innerListener != null) {
                            try {
                                innerListener.setPlacementId(AdListenerImpl.this.getPlacementId());
                                innerListener.onNAdLoaded(network, container, ad);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                });
            }

            // On success the key is removed from AdLoadLimiter.failedKeys. When a positive cap is
            // set, the placement's count also goes up by one.
            if (BaseAdLoader.noReloadPolicy != null && UnitIdValidator.isValid(network)) {

                String key = BaseAdLoader.adKey(network, this.getPlacementId());
                try {
                    AdLoadLimiter.failedKeys.remove(key);
                } catch (Throwable ignored) {
                }

                if (AdConfig.maxLoadCount > 0) {
                    String placementId = this.getPlacementId();
                    if (!TextUtils.isEmpty(placementId)) {
                        Context context = loader.getContext();
                        RewardCounter counter = adCacheManager;
                        RewardRecord record = counter.getRecord(context, placementId);

                        // Starts at 1 for a placement with no record; otherwise it is the record's
                        // count after the increment (for example 2 becomes 3), and that value is
                        // saved.
                        int count = 1;
                        if (record != null) {
                            try {
                                count = ++record.counter.count;
                            } catch (Throwable ignored) {
                            }
                        }

                        counter.saveCount(loader.getContext(), count, placementId);
                    }
                }
            }
        }
    }
}
