/*
 * Loads and shows rewarded video ads. It walks a priority list of ad networks and moves to the
 * next entry after each failure, until the failures in one round reach the list size. Load and
 * show results arrive through the ad SDK callbacks built in the constructor. Those callbacks share
 * the ad, the network index and the retry count with AdStateHandler. Failures are throttled per
 * unit id by AdLoadLimiter, a daily reward count kept in RewardCounter can block loading, and
 * listener notifications and retries are posted to a main-thread Handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RewardedVideoManager implements AdProvider {
    public static volatile RewardedVideoManager instance;
    public final AdStateHandler callbacks;
    public final ContextResolver contextProvider;
    public final RewardCounter counterStore;
    public final Handler handler;
    public final AtomicBoolean loading;
    public final RewardedAdLoadCallback loadCallback;
    public AdEventListener listener;
    public final AdLoadLimiter frequencyLimiter = new AdLoadLimiter();
    public final AdPriorityManager networks = AdPriorityManager.getInstance();
    public final FullScreenContentCallback showCallback;
    public final OnUserEarnedRewardListener rewardCallback;
    public RewardedAd rewardedAd;
    /**
     * When true, the next dismissal clears this flag and starts one new load.
     */
    public boolean reloadOnDismiss;
    /**
     * Counts the failures in the current round. It goes back to 0 on a load, a show, a dismissal,
     * a cached-ad reuse, or when the round gives up.
     */
    public int retryCount;
    /**
     * The next slot in the priority list. It advances on every attempt and wraps to 0 when out of
     * range or when a round gives up.
     */
    public int networkIndex;

    public RewardedVideoManager(Context context) {
        if (RewardCounter.instance == null) {
            RewardCounter.instance = new RewardCounter();
        }
        this.counterStore = RewardCounter.instance;
        Looper mainLooper = Looper.getMainLooper();
        // Main-looper handler, so listener callbacks and retries run on the main thread.
        this.handler = new Handler(mainLooper);
        this.loading = new AtomicBoolean();
        this.loadCallback = new RewardedAdLoadCallback() {
            @Override
            public final void onAdLoaded(@NonNull RewardedAd ad) {
                RewardedVideoManager.this.rewardedAd = ad;
                // Routes this ad's show, dismiss and failure events into showCallback.
                ad.setFullScreenContentCallback(RewardedVideoManager.this.showCallback);
                AdNetwork adNetwork = AdNetwork.ADM;
                if (ViewFinder.logEnabled) {
                    AdLogger.log("ADM, RewardedVideo loaded");
                }
                RewardedVideoManager.this.callbacks.reset();
                String unitId = RewardedVideoManager.getUnitId(adNetwork);
                try {
                    // Clears this unit's failure record so the limiter does not throttle a later
                    // load; errors here are ignored.
                    AdLoadLimiter.failures.remove(unitId);
                } catch (Throwable ignored) {
                }
                if (RewardedVideoManager.this.listener != null) {
                    RewardedVideoManager.this.handler.post(new AdLoadedTask(RewardedVideoManager.this, adNetwork));
                }
            }

            @Override
            public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // The ad is dropped and the error goes through onFailure, which may move on to the
                // next network.
                RewardedVideoManager.this.rewardedAd = null;
                String describe = AdErrors.describe(loadAdError);
                RewardedVideoManager.this.callbacks.onFailure(AdNetwork.ADM, describe);
            }
        };
        this.showCallback = new FullScreenContentCallback() {
            @Override
            public final void onAdClicked() {
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A failed show also drops the ad, so the next attempt has to load again.
                RewardedVideoManager.this.rewardedAd = null;
                AdErrors.describe(adError);
            }

            @Override
            public final void onAdDismissedFullScreenContent() {
                // An ad is shown once. It is dropped on dismissal and reloaded only if
                // reloadOnDismiss was set.
                RewardedVideoManager.this.rewardedAd = null;
                AdStateHandler adStateHandler = RewardedVideoManager.this.callbacks;
                if (ViewFinder.logEnabled) {
                    AdLogger.log("ADM, RewardedVideo closed");
                }
                adStateHandler.reset();
                RewardedVideoManager rewardedVideoManager = RewardedVideoManager.this;
                if (rewardedVideoManager.reloadOnDismiss) {
                    rewardedVideoManager.reloadOnDismiss = false;
                    rewardedVideoManager.loadAd();
                }
            }

            @Override
            public final void onAdShowedFullScreenContent() {
                AdStateHandler adStateHandler = RewardedVideoManager.this.callbacks;
                if (ViewFinder.logEnabled) {
                    AdLogger.log("ADM, RewardedVideo opened");
                }
                adStateHandler.reset();
            }
        };
        this.rewardCallback = new OnUserEarnedRewardListener() {
            @Override
            public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                AdNetwork adNetwork = AdNetwork.ADM;
                String type = rewardItem.getType();
                String amount = String.valueOf(rewardItem.getAmount());
                int rewardCount = 0;
                // With a daily limit set, the stored count for this unit is incremented and saved:
                // a record holding 2 becomes 3, and with no record 1 is saved. If the increment
                // throws, 1 is saved. With no limit nothing is stored and the log shows 0.
                if (ViewFinder.maxRewardsPerDay > 0) {
                    String unitId = RewardedVideoManager.getUnitId(adNetwork);
                    RewardRecord rewardRecord = RewardedVideoManager.this.counterStore.get(RewardedVideoManager.this.getContext(null), unitId);
                    rewardCount = 1;
                    if (rewardRecord != null) {
                        try {
                            rewardCount = ++rewardRecord.counter.value;
                        } catch (Throwable ignored) {
                        }
                    }
                    RewardedVideoManager.this.counterStore.save(RewardedVideoManager.this.getContext(null), rewardCount, unitId);
                }
                if (ViewFinder.logEnabled) {
                    AdLogger.log("ADM, RewardedVideo rewarded. (type: " + type + ", amount: " + amount + "). " + rewardCount + " times rewarded per day");
                }
            }
        };
        this.callbacks = new AdStateHandler();
        int i = VersionConstants.sdkVersion;
        // A null context throws NullPointerException; otherwise the network index starts at 0.
        if (context != null) {
            this.contextProvider = new ContextResolver(context);
            this.networkIndex = 0;
            return;
        }
        throw new NullPointerException("context must not be null");
    }

    public final void loadAd() {
        AdNetwork adNetwork = AdNetwork.ADM;
        try {
            // A synchronous throw from the request goes down the same failure path as an
            // asynchronous load error.
            logLoadState(adNetwork, true);
            RewardedAd.load(getContext(null), ViewFinder.unitId, AdErrors.createRequest(), this.loadCallback);
        } catch (Throwable error) {
            String message = error.getMessage();
            this.callbacks.onFailure(adNetwork, message);
        }
    }

    public static void loadNextAdNetwork(RewardedVideoManager manager) {
        AdPriorityManager networks = manager.networks;
        int index = manager.networkIndex;
        // An index past the end wraps to 0: with 3 entries, index 3 becomes 0.
        if (index < 0 || index >= networks.size(true)) {
            manager.networkIndex = 0;
        }
        AdNetwork priorityAt = networks.getPriorityAt(manager.networkIndex, true);
        AdNetwork admNetwork = AdNetwork.ADM;
        // An empty slot falls back to ADM.
        if (priorityAt == null) {
            priorityAt = admNetwork;
        }
        // The index advances before the attempt, so the next retry uses the next slot.
        manager.networkIndex++;
        int ordinal = priorityAt.ordinal();
        AdStateHandler callbacks = manager.callbacks;
        // Only ordinal 2 loads, and it loads through ADM. Ordinal 8 is reported as unsupported and
        // any other ordinal as undefined. Each goes through onFailure, so the retry logic
        // continues.
        if (ordinal == 2) {
            int maxRewardsPerDay = ViewFinder.maxRewardsPerDay;
            int rewardCount;
            boolean limitReached = false;
            // The stored count is read only when a daily limit is set; a missing record counts as
            // 0.
            if (maxRewardsPerDay > 0) {
                RewardRecord rewardRecord = manager.counterStore.get(manager.getContext(null), getUnitId(admNetwork));
                rewardCount = rewardRecord != null ? rewardRecord.counter.value : 0;
            } else {
                rewardCount = 0;
            }
            // Stop loading once today's reward count is above the configured daily limit
            if (maxRewardsPerDay > 0 && rewardCount > maxRewardsPerDay) {
                limitReached = true;
            }
            // The comparison is strict: with a limit of 5, a count of 5 still loads and a count of
            // 6 is refused.
            if (limitReached) {
                callbacks.onFailure(admNetwork, "Can't load ad. The number of rewarded in the day exceeded (" + ViewFinder.maxRewardsPerDay + ")");
                return;
            }
            try {
                String unitId = ViewFinder.unitId;
                // An invalid unit id throws here, and the catch below turns it into a failure
                // carrying that message.
                if (!UnitIdValidator.isValid(unitId)) {
                    throw new IllegalArgumentException("UnitID has not been configured or Invalid");
                } else if (!manager.frequencyLimiter.allow(admNetwork, getUnitId(admNetwork))) {
                    callbacks.onFailure(admNetwork, "RewardedVideoAd was re-loaded too frequently. Try again it after 5s, 30s or bigger");
                } else {
                    // A cached ad is reused without a new request: the state is reset and the
                    // listener is told the ad is loaded.
                    if (manager.rewardedAd == null) {
                        manager.loadAd();
                    } else {
                        manager.logLoadState(admNetwork, false);
                        callbacks.reset();
                        if (manager.listener != null) {
                            manager.handler.post(new AdLoadedTask(manager, admNetwork));
                        }
                    }
                }
            } catch (Throwable error) {
                callbacks.onFailure(admNetwork, error.getMessage());
            }
        } else if (ordinal != 8) {
            callbacks.onFailure(priorityAt, priorityAt.label + " is undefined");
        } else {
            callbacks.onFailure(priorityAt, "The Ad Network not supported");
        }
    }

    public final void logLoadState(@NonNull AdNetwork adNetwork, boolean isLoading) {
        AdPriorityManager adPriorityManager = this.networks;
        if (!ViewFinder.logEnabled) {
            return;
        }
        try {
            StringBuilder sb = new StringBuilder();
            // Builds, for example, "RewardedVideoAd is loading [net: ADM, current index: 1/3,
            // list: ...]". Any exception while building it is ignored.
            sb.append(isLoading ? "RewardedVideoAd is loading" : "RewardedVideoAd has been loaded")
                    .append(" [net: ").append(adNetwork.name()).append(", current index: ").append(this.networkIndex)
                    .append("/").append(adPriorityManager.size(true)).append(", list: ")
                    .append(adPriorityManager.priorityNames(true)).append("]");
            AdLogger.log(sb.toString());
        } catch (Throwable ignored) {
        }
    }

    /**
     * Only ADM has a configured unit id. Other networks, and an empty id, map to "DEFAULT", which
     * keys both the limiter and the reward counter.
     */
    @NonNull
    public static String getUnitId(@NonNull AdNetwork adNetwork) {
        String unitId;
        if (adNetwork == AdNetwork.ADM) {
            unitId = ViewFinder.unitId;
        } else {
            unitId = "";
        }
        return TextUtils.isEmpty(unitId) ? "DEFAULT" : unitId;
    }

    @Nullable
    public final Context getContext(@Nullable Context context) {
        return this.contextProvider.resolve(context);
    }

    /**
     * Shared state changes for this manager; reset clears the retry count and the loading flag.
     */
    public final class AdStateHandler {
        public final void reset() {
            RewardedVideoManager.this.retryCount = 0;
            RewardedVideoManager.this.loading.set(false);
        }

        public final void onFailure(AdNetwork adNetwork, String message) {
            if (ViewFinder.logEnabled) {
                AdLogger.error(adNetwork.name() + ", RewardedVideo failed: " + message);
            }
            // Failures are marked for throttling only while connected, so offline failures do not
            // delay later loads.
            if (ConnectivityChecker.isConnected(RewardedVideoManager.this.getContext(null))) {
                RewardedVideoManager.this.frequencyLimiter.markFailed(adNetwork, RewardedVideoManager.getUnitId(adNetwork));
            }
            int size = RewardedVideoManager.this.networks.size(true);
            // With one entry or fewer, the round ends at once; otherwise retryCount grows by one
            // per failure. With 3 entries, the first and second failures post the next network.
            // The third failure resets the index and the count and reports to the listener with
            // that last error.
            if (size <= 1 || (RewardedVideoManager.this.retryCount = RewardedVideoManager.this.retryCount + 1) >= size) {
                RewardedVideoManager.this.networkIndex = 0;
                RewardedVideoManager.this.retryCount = 0;
                reset();
                if (RewardedVideoManager.this.listener != null) {
                    RewardedVideoManager.this.handler.post(new AdFailedTask(RewardedVideoManager.this, adNetwork, message));
                    return;
                }
                return;
            }
            // Posted rather than called directly, so the next attempt starts after this callback
            // returns.
            RewardedVideoManager.this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    RewardedVideoManager.loadNextAdNetwork(RewardedVideoManager.this);
                }
            });
        }
    }
}
