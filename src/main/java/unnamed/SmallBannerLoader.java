/*
 * Loads a small banner or native ad into a container, picking the ad network by priority position.
 * failureCount doubles as that position: each doLoad reads the network there, moves the count
 * forward and hands the container and listener to that network's loader. A failure is reported
 * when the network's helper is missing, throws, or has no banner path here.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

public final class SmallBannerLoader
extends BaseAdLoader {
    public SmallBannerLoader(Context context, Handler handler, ViewGroup adContainer) {
        super(context, handler, adContainer);
    }

    /**
     * Tries networks in order starting at failureCount. Every path below advances the index by
     * one, so the next call moves on to the next network.
     */
    @Override
    public final void doLoad() {
        // A negative count restarts from the top priority and also clears retryCount.
        if (this.failureCount < 0) {
            this.failureCount = 0;
            this.retryCount = 0;
        }
        int index = this.failureCount;
        AdNetwork adNetwork = this.getAdSettings().getPriorityAt(index, false);
        boolean conflictingAppInstalled = AppInstallChecker.INSTANCE.isConflictingAppInstalled();
        BaseAdLoader.AdListenerImpl adListener = this.adListener;
        ViewGroup adContainer = this.adContainer;
        // When the conflicting-app check is true, no ad is requested, and the network is only
        // reported as failed.
        if (conflictingAppInstalled) {
            index++;
            this.failureCount = index;
            ViewFinder.notifyLoadFailed(adNetwork, false, adContainer, adNetwork.name() + ": PegaX-GAD app installed on device, uninstall it to show ad and get $$", adListener);
            return;
        }
        this.releaseAd();
        // A missing priority entry falls back to ADM.
        if (adNetwork == null) {
            adNetwork = AdNetwork.ADM;
        }
        index++;
        // The position is logged after the increment, so a first attempt at count 0 is logged as
        // 1.
        this.logLoading("Banner|Native small", adNetwork, index);
        this.failureCount = index;
        // Cases match AdNetwork ordinals, so reordering that enum changes which branch each
        // network takes.
        switch (adNetwork.ordinal()) {
            default: {
                // Networks with no case here are reported as failed at once.
                ViewFinder.notifyLoadFailed(adNetwork, false, adContainer, MessageFormatter.concat(new StringBuilder(), adNetwork.displayName, " has not been "), adListener);
                return;
            }
            case 8: {
                NalUtil.addBanner(this.getContext(), adContainer, this.getCurrentAd(), adListener, 1, false);
                return;
            }
            case 6: {
                Context context = this.getContext();
                AdUnit adUnit = this.getCurrentAd();
                VungleUtil vungleUtil = VungleHelper.util;
                // A null helper, or an exception from addBanner, is reported as a failure through
                // the listener; for an exception, the message passed is the throwable's.
                if (vungleUtil != null) {
                    try {
                        vungleUtil.addBanner(context, adContainer, adUnit, adListener);
                    }
                    catch (Throwable throwable) {
                        VungleHelper.notifyFailed(adContainer, throwable.getMessage(), adListener);
                    }
                } else {
                    VungleHelper.notifyFailed(adContainer, "VungleUtil is null", adListener);
                }
                return;
            }
            case 5: {
                Context context = this.getContext();
                AdUnit adUnit = this.getCurrentAd();
                AdNetwork unity = AdNetwork.UNITY;
                UnityBannerUtil unityBanner = UnityHelper.banner;
                if (unityBanner != null) {
                    try {
                        unityBanner.addBanner(context, adContainer, adUnit, adListener);
                    }
                    catch (Throwable throwable) {
                        ViewFinder.notifyLoadFailed(unity, false, adContainer, throwable.getMessage(), adListener);
                    }
                } else {
                    ViewFinder.notifyLoadFailed(unity, false, adContainer, "unityBanner is null", adListener);
                }
                return;
            }
            case 4: {
                Context context = this.getContext();
                AdUnit adUnit = this.getCurrentAd();
                PangleUtil pangleUtil = PangleHelper.util;
                if (pangleUtil != null) {
                    try {
                        pangleUtil.addBanner(context, adContainer, adUnit, adListener);
                    }
                    catch (Throwable throwable) {
                        PangleHelper.notifyFailed(adContainer, throwable.getMessage(), adListener);
                    }
                } else {
                    PangleHelper.notifyFailed(adContainer, "pdleUtil is null", adListener);
                }
                return;
            }
            case 2: 
        }
        // Ordinal 2 reaches here. The banner loads only if canLoad allows this network and
        // placement; otherwise the overload is reported.
        if (this.canLoad(adNetwork, ViewFinder.bannerPlacement)) {
            AdErrors.loadBanner(this.getContext(), adContainer, this.getCurrentAd(), adListener);
            return;
        }
        this.reportOverload(adNetwork, ViewFinder.bannerPlacement);
    }
}
