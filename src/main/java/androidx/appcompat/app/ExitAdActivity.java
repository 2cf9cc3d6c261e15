/*
 * Shows an exit prompt that holds a native ad, either as a centered dialog or as a bottom sheet,
 * and finishes the activity when the user chooses exit. The no-argument showExitAdDialog lets the
 * NATIVE_EXIT_AD_TYPE_DIALOG A/B value pick the form; the boolean overload picks it directly. Both
 * overloads log native_ads_exit_app first. Each form inflates its layout, wires the exit and
 * dismiss buttons to one handler, and passes its FrameAdLayout to loadAndShowAd. That method loads
 * a new native ad on the first call; on later calls it reuses stored ads or falls back to a cached
 * in-house ad. For premium users the ad area is cleared instead.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.ViewUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.ActivityUtils;
import unnamed.AdNetwork;
import unnamed.AppLayoutIds;
import unnamed.AppStyleIds;
import unnamed.AppViewIds;
import unnamed.DefaultNativeAdConfig;
import unnamed.DesignViewIds;
import unnamed.InHouseAdOptions;
import unnamed.InHouseAds;
import unnamed.NativeAdConfig;
import unnamed.NativeAdLayoutConfig;
import unnamed.NativeAdListener;
import unnamed.NativeAdListenerAdapter;
import unnamed.NativeAdSize;
import unnamed.ObjectUtils;
import unnamed.SystemUiChangeListener;
import unnamed.ViewFinder;

public class ExitAdActivity extends NativeAdRecyclerActivity {

    private static final String EVENT_NATIVE_ADS_EXIT_APP = "native_ads_exit_app";
    private static final String NATIVE_EXIT_AD_TYPE_DIALOG = "NATIVE_EXIT_AD_TYPE_DIALOG";
    private static final String NATIVE_EXIT_AD_SIZE = "NATIVE_EXIT_AD_SIZE";
    private static final String NATIVE_EXIT_POSITION = "NATIVE_EXIT_POSITION";
    private static final String BOTTOM = "bottom";
    private static final String CENTER = "center";
    private static final String SIZE_LARGE = "large";
    private static final String SIZE_MEDIUM = "medium";
    /**
     * Set on the first load request and cleared only when a load fails, so after a success later
     * dialogs reuse stored ads instead of loading again.
     */
    private boolean isAdLoading = false;
    /**
     * Only affects the centered dialog, and only on API levels below 30 (R).
     */
    private boolean isHideNavigationBar = false;

    public static void onBottomSheetExitClick(ExitAdActivity activity, BottomSheetDialog dialog, View v) {
        activity.handleBottomSheetExit(dialog, v);
    }

    public static void onDialogExitClick(ExitAdActivity activity, WeakAlertDialog dialog, View v) {
        activity.handleDialogExit(dialog, v);
    }

    /**
     * Both buttons dismiss the sheet. Only the exit button also resets analytics, runs the exit
     * interstitial and finishes.
     */
    private void handleBottomSheetExit(final BottomSheetDialog dialog, View v) {
        WeakAlertDialog.dismiss(dialog);
        if (v.getId() == AppViewIds.ap_ad_exit) {
            resetAnalyticsData(true);
            exitInterstitialAd();
            finish();
        }
    }

    /**
     * Same flow as handleBottomSheetExit, for the centered dialog.
     */
    private void handleDialogExit(final WeakAlertDialog dialog, View v) {
        WeakAlertDialog.dismiss(dialog);
        if (v.getId() == AppViewIds.ap_ad_exit) {
            resetAnalyticsData(true);
            exitInterstitialAd();
            finish();
        }
    }

    /**
     * isMedium picks the medium or large variant of each network's layout. That layout set is
     * passed to populateNativeAdsManager and to the in-house fallback.
     */
    private void loadAndShowAd(@NonNull FrameAdLayout frameAdLayout, boolean isMedium, NativeAdListenerAdapter eventListener) {
        if (isPremiumEnable()) {
            frameAdLayout.scheduleClear();
            return;
        }
        final @LayoutRes int offline_layout_ads = isMedium ? AppLayoutIds.ap_exit_ad_unified_medium : AppLayoutIds.ap_exit_ad_unified_large;
        final @LayoutRes int pangle_layout_ads = isMedium ? AppLayoutIds.ap_exit_ad_pangle_native_medium : AppLayoutIds.ap_exit_ad_pangle_native_large;
        final @LayoutRes int vungle_layout_ads = isMedium ? AppLayoutIds.ap_exit_ad_vungle_native_medium : AppLayoutIds.ap_exit_ad_vungle_native_large;
        final @LayoutRes int mad_layout_ads = isMedium ? AppLayoutIds.ap_exit_ad_mad_native_medium : AppLayoutIds.ap_exit_ad_mad_native_large;
        final NativeAdLayoutConfig adProviderLayouts = new NativeAdLayoutConfig();
        adProviderLayouts.unifiedLayout = offline_layout_ads;
        adProviderLayouts.pangleLayout = pangle_layout_ads;
        adProviderLayouts.vungleLayout = vungle_layout_ads;
        adProviderLayouts.madLayout = mad_layout_ads;
        adProviderLayouts.mergeNative = true;
        adProviderLayouts.isMedium = isMedium;
        // Three branches: the first call loads a new ad. Later calls with stored ads
        // (getNativeAdSize() > 0) render those ads again and fall back to the in-house cache if
        // that fails. Later calls with no stored ads go straight to the in-house cache.
        if (!isAdLoading) {
            isAdLoading = true;
            final NativeAdConfig nativeAdViewBinder = new DefaultNativeAdConfig();
            // isMedium selects ViewFinder.mediumNativeAd or ViewFinder.largeNativeAd as the ad to
            // request.
            nativeAdViewBinder.nativeAd = isMedium ? ViewFinder.mediumNativeAd : ViewFinder.largeNativeAd;
            nativeAdViewBinder.enabled = true;
            displayCustomNativeAdToView(
                    frameAdLayout.getMonetizeView(),
                    nativeAdViewBinder,
                    new NativeAdListener() {
                        @Override
                        public void onNAdError(@NonNull AdNetwork adNetwork, @Nullable ViewGroup container, @Nullable String error) {
                            isAdLoading = false;
                            if (eventListener != null) {
                                eventListener.onNAdError(adNetwork, container, error);
                            }
                        }

                        @Override
                        public void onNAdLoaded(@NonNull AdNetwork adNetwork, @NonNull ViewGroup container, @NonNull Object nativeAd) {
                            // A load that finishes after the activity is no longer active is
                            // dropped before any view or the caller's listener is touched.
                            if (!ActivityUtils.isActive(ExitAdActivity.this)) {
                                return;
                            }
                            // Stores the ad, then renders it into the container with the layout
                            // set built above. The size passed is always NATIVE_LARGE; isMedium
                            // travels in the config.
                            ExitAdActivity.this.putAdItem(nativeAd);
                            ExitAdActivity.this.populateNativeAdsManager(container, NativeAdSize.NATIVE_LARGE, adProviderLayouts);
                            if (eventListener != null) {
                                eventListener.onNAdLoaded(adNetwork, container, nativeAd);
                            }
                        }
                    });
        } else if (getNativeAdSize() > 0) {
            if (!populateNativeAdsManager(frameAdLayout.getMonetizeView(), NativeAdSize.NATIVE_LARGE, adProviderLayouts)) {
                loadInHouseAdFromCache(frameAdLayout, adProviderLayouts);
            }
        } else {
            loadInHouseAdFromCache(frameAdLayout, adProviderLayouts);
        }
    }

    /**
     * Either clears the shimmer placeholder or sets its default timeout. It then requests a cached
     * in-house large native ad into the template view, bound with the same layout config.
     */
    private void loadInHouseAdFromCache(@NonNull FrameAdLayout frameAdLayout, NativeAdConfig nativeAdViewBinder) {
        // Clear Shimmer
        if (isRemoveShimmer()) {
            frameAdLayout.scheduleClear();
        } else {
            frameAdLayout.setDefaultShimmerTimeout();
        }
        final InHouseAds.AdSize adSize = InHouseAds.AdSize.NATIVE_LARGE;
        final ViewGroup templateView = frameAdLayout.getTemplateView();
        final InHouseAdOptions.Builder builder = new InHouseAdOptions.Builder();
        builder.viewBinder = nativeAdViewBinder;
        loadInHouseAdFromCache(adSize, templateView, new InHouseAdOptions(builder));
    }

    /**
     * Sets the sheet's peek height to the sheet view's current height so the sheet opens to its
     * full content. Any error is ignored.
     */
    private static void applyAutoPeekHeightNow(BottomSheetBehavior mBehavior, FrameLayout v) {
        try {
            mBehavior.setFitToContents(true);
            mBehavior.setPeekHeight(v.getHeight());
        } catch (Throwable ignored) {
        }
    }

    public static void applyAutoPeekHeight(BottomSheetBehavior mBehavior, FrameLayout v) {
        applyAutoPeekHeightNow(mBehavior, v);
    }

    /**
     * Posts the peek-height update to the sheet view so it runs after layout, when getHeight
     * reflects the content. Dialogs that are not bottom sheets are ignored.
     */
    private void setAutoPeekHeight(@Nullable DialogInterface dialogInterface) {
        if (dialogInterface instanceof BottomSheetDialog) {
            try {
                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
                if (dialog.getBehavior() == null) {
                    dialog.getBehavior();
                }
                final BottomSheetBehavior<FrameLayout> mBehavior = dialog.getBehavior();
                final FrameLayout bottomSheetInternal = (FrameLayout) dialog.findViewById(DesignViewIds.design_bottom_sheet);
                if (bottomSheetInternal != null) {
                    bottomSheetInternal.post(() -> applyAutoPeekHeight(mBehavior, bottomSheetInternal));
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * A/B values choose the size (large by default) and the position (center by default). A bottom
     * position uses the second layout and forces the medium ad variant. Example: size large with
     * position bottom still loads the medium ad and hides the shimmer media view.
     */
    private void showNativeAdBottomSheetDialog() {
        final String nativeExitAdSize = getAbTesting(NATIVE_EXIT_AD_SIZE, SIZE_LARGE);
        final String nativeExitPosition = getAbTesting(NATIVE_EXIT_POSITION, CENTER);
        final boolean isMedium = ObjectUtils.equals(nativeExitAdSize, SIZE_MEDIUM);
        final boolean isBottom = ObjectUtils.equals(nativeExitPosition, BOTTOM);

        final View dialogView =
                View.inflate(this, isBottom ? AppLayoutIds.ap_exit_ad_bottom_sheet_dialog2 : AppLayoutIds.ap_exit_ad_bottom_sheet_dialog, null);

        final BottomSheetDialog dialog = new BottomSheetDialog(ExitAdActivity.this, AppStyleIds.AppAdBottomSheetDialog);
        dialog.setContentView(dialogView);
        // The peek height is set when the sheet shows. It is set again after an ad loads into the
        // bottom layout, since the content height changes then.
        dialog.setOnShowListener(shownDialog -> setAutoPeekHeight(shownDialog));

        // Exit and dismiss share this listener; handleBottomSheetExit tells them apart by view id.
        final View.OnClickListener exitClickListener = v -> handleBottomSheetExit(dialog, v);

        setVisibility(dialogView.findViewById(AppViewIds.shimmer_media_view), (isMedium || isBottom) ? View.GONE : View.VISIBLE);
        ViewUtil.setOnClickListener(dialogView.findViewById(AppViewIds.ap_ad_exit), exitClickListener);
        ViewUtil.setOnClickListener(dialogView.findViewById(AppViewIds.ap_ad_dismiss), exitClickListener);

        // AdLoader
        final FrameAdLayout mFrameAdLayout = dialogView.findViewById(AppViewIds.ap_ad_layout);

        loadAndShowAd(mFrameAdLayout, (isMedium || isBottom), new NativeAdListenerAdapter() {
            @Override
            public void onNAdLoaded(@NonNull AdNetwork adNetwork, @NonNull ViewGroup container, @NonNull Object nativeAd) {
                if (isBottom) {
                    ExitAdActivity.this.setAutoPeekHeight(dialog);
                }
            }
        });

        dialog.show();
    }

    /**
     * The centered dialog reads only the size test; a medium size hides the shimmer media view.
     */
    private void showNativeAdDialog() {
        final String nativeExitAdSize = getAbTesting(NATIVE_EXIT_AD_SIZE, SIZE_LARGE);
        final boolean isMedium = ObjectUtils.equals(nativeExitAdSize, SIZE_MEDIUM);

        final View dialogView = View.inflate(this, AppLayoutIds.ap_exit_ad_dialog, null);
        final WeakAlertDialog dialog = new WeakAlertDialog.Builder(this, AppStyleIds.AppAdDialog)
                .setView(dialogView)
                .create();
        // On API levels below 30 with hiding enabled, clears the immersive flag, adds the
        // immersive-sticky and hide-navigation flags, and installs a SystemUiChangeListener on the
        // decor view.
        if (isHideNavigationBar && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Window window = dialog.getWindow();
            if (window != null) {
                final int SYSTEM_UI_FLAG_IMMERSIVE_STICKY = 0x00001000;
                final int SYSTEM_UI_FLAG_HIDE_NAVIGATION = 0x00000002;
                final int SYSTEM_UI_FLAG_IMMERSIVE = 0x00000800;
                try {
                    View decorView = window.getDecorView();
                    // Each flag update has its own catch, so a failure in one step does not stop
                    // the steps after it.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~SYSTEM_UI_FLAG_IMMERSIVE);
                } catch (Throwable ignored) {
                }
                try {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                            | SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } catch (Throwable ignored) {
                }
                try {
                    window.getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiChangeListener(window));
                } catch (Throwable ignored) {
                }
            }
        }

        final View.OnClickListener exitClickListener = v -> handleDialogExit(dialog, v);

        setVisibility(dialogView.findViewById(AppViewIds.shimmer_media_view), isMedium ? View.GONE : View.VISIBLE);
        ViewUtil.setOnClickListener(dialogView.findViewById(AppViewIds.ap_ad_exit), exitClickListener);
        ViewUtil.setOnClickListener(dialogView.findViewById(AppViewIds.ap_ad_dismiss), exitClickListener);

        // AdLoader
        final FrameAdLayout mFrameAdLayout = dialogView.findViewById(AppViewIds.ap_ad_layout);

        // No listener is passed, since the centered dialog has no peek height to update.
        loadAndShowAd(mFrameAdLayout, isMedium, null);

        dialog.show();
    }

    public void setHideNavigationBar(boolean hideNavigationBar) {
        isHideNavigationBar = hideNavigationBar;
    }

    /**
     * Forces the bottom sheet and ignores the A/B choice.
     */
    public void showExitAdDialogAtBottom() {
        showExitAdDialog(true);
    }

    public void showExitAdDialog() {
        logEvent(EVENT_NATIVE_ADS_EXIT_APP);

        // The A/B flag defaults to true, so without a configured value the centered dialog is
        // used.
        if (getAbTesting(NATIVE_EXIT_AD_TYPE_DIALOG, true)) {
            showNativeAdDialog();
        } else {
            showNativeAdBottomSheetDialog();
        }
    }

    public void showExitAdDialog(boolean useBottomSheetDialog) {
        logEvent(EVENT_NATIVE_ADS_EXIT_APP);

        if (useBottomSheetDialog) {
            showNativeAdBottomSheetDialog();
        } else {
            showNativeAdDialog();
        }
    }
}
