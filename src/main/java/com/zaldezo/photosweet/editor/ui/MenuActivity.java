/*
 * Home screen that binds the menu layout, wires its buttons and banners, and decides where each
 * tap leads. Photo entries wait for the storage permission result. That result then opens the
 * image picker for the editor, or shows an interstitial whose close listener opens the collage
 * picker or My Photos. Settings and premium taps skip the permission step. In onCreate,
 * non-premium users get a large native ad and, on short screens, a posted height adjustment. Back
 * press offers a promo dialog, a rating bottom sheet or an exit ad dialog, in that order of
 * precedence.
 */
package com.zaldezo.photosweet.editor.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.AdIconView;
import androidx.appcompat.widget.ShapeBarLayout;
import androidx.appcompat.widget.ViewUtil;
import androidx.core.widget.NestedScrollView;

import com.android.smartratingdialog.SmartAppRatingDialog2;
import com.google.android.material.card.MaterialCardView;

import java.util.Date;
import java.util.Random;

import androidx.core.app.ActivityCompat;
import unnamed.ActivityMenuBinding;
import unnamed.AdjustHeightRunnable;
import unnamed.AdUtils;
import unnamed.AttrIds2;
import unnamed.CallbackDispatcher;
import unnamed.ImagePickerConfig;
import unnamed.LayoutIds;
import unnamed.MagicBrushSelectListener;
import unnamed.MathUtil;
import unnamed.NativeAdConfig;
import unnamed.PermissionUtils;
import unnamed.PickerConfig;
import unnamed.Preconditions;
import unnamed.RatingInfo;
import unnamed.StringIds;
import unnamed.StyleIds;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

/**
 * Home menu. A click stores the view id and asks for permission, and onStoragePermissionResult
 * then picks the destination from that stored id.
 */
public class MenuActivity extends PermissionActivity implements View.OnClickListener {
    /**
     * Passed to allowShowAdBackPress when the My Photos interstitial is shown.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Set in onCreate once every required view is found, and set to null in onDestroy, so it must
     * not be used after destruction.
     */
    public ActivityMenuBinding binding;
    /**
     * Id of the last clicked view, or -1 when none is pending. It is always reset at the end of
     * onStoragePermissionResult, whether or not permission was granted.
     */
    public int pendingViewId = -1;

    @Override
    public final void onStoragePermissionResult(boolean isGranted) {
        // When permission is denied nothing is opened, and the pending id is simply discarded.
        if (isGranted) {
            // Banner2 is missing from this group on purpose in the routing: it shares the collage
            // path below with btnCollage.
            if (pendingViewId == ViewIds3.btnEdit
                    || pendingViewId == ViewIds3.btnGallery
                    || pendingViewId == ViewIds3.banner1
                    || pendingViewId == ViewIds3.banner3) {
                logEvent("pick_image_and_edit");
                PickerConfig pickerConfig = new ImagePickerConfig();
                Bundle extras = pickerConfig.extras;
                extras.putInt("COLUMN_COUNT", 3);
                extras.putInt("MAX_COUNT", 1);
                // The camera entry is offered for edit and banners 1 and 3 but not for gallery,
                // e.g. a btnGallery tap puts false here.
                extras.putBoolean("SHOW_CAMERA", pendingViewId == ViewIds3.btnEdit
                        || pendingViewId == ViewIds3.banner1
                        || pendingViewId == ViewIds3.banner3);
                extras.putSerializable("FINISH_ACTIVITY", Boolean.FALSE);
                pickerConfig.mediaPickerClass = CustomMediaPickerActivity.class;
                extras.putSerializable("CLASS_NAME_3", CustomOptionPickerActivity.class);
                // The picker is started with PhotoEditorActivity as both target classes, using the
                // extras filled in above.
                pickerConfig.startPicker(MenuActivity.this, PhotoEditorActivity.class, PhotoEditorActivity.class);
            } else if (pendingViewId == ViewIds3.btnCollage
                    || pendingViewId == ViewIds3.banner2) {
                logEvent("pick_image_and_puzzle");
                // The collage picker opens only from OpenPickImageAfterAd once the random
                // interstitial closes.
                showRandomInterstitialAd(new OpenPickImageAfterAd(this));
            } else if (pendingViewId == ViewIds3.btnMyPhoto) {
                logEvent("my_photo");
                // MyPhotosActivity opens from OpenMyPhotosAfterAd when the ad closes.
                showInterstitialAd(new OpenMyPhotosAfterAd(this), allowShowAdBackPress(DEFAULT_CODE));
            }
        }
        pendingViewId = -1;
    }

    @Override
    public void onClick(View v) {
        // Every click overwrites the id, including settings and premium, which never reach the
        // permission result routing.
        pendingViewId = v.getId();
        if (v.getId() == ViewIds3.btnSetting) {
            showRandomInterstitialAd(new OpenSettingAfterAd(this));
        } else if (v.getId() == ViewIds3.btnPremium) {
            logEventUpgradeToPremium();
            startActivity(new Intent(this, InAppBillingActivity.class));
        } else if (v.getId() == ViewIds3.banner1
                || v.getId() == ViewIds3.banner2
                || v.getId() == ViewIds3.banner3
                || v.getId() == ViewIds3.btnEdit
                || v.getId() == ViewIds3.btnGallery
                || v.getId() == ViewIds3.btnCollage
                || v.getId() == ViewIds3.btnMyPhoto) {
            // These seven ids are the only ones that go through the permission check.
            checkStoragePermission();
        }
    }

    @Override
    public final void onBackPressed() {
        // A promo app dialog takes precedence and suppresses both the rating dialog and the exit
        // ad.
        if (isPromoApp()) {
            showDialogPromoApp();
            return;
        }
        // With the shimmer removed the rating dialog is always shown; otherwise it is shown at random
        boolean shouldShowRatingDialog = isRemoveShimmer();
        // SHOW_POPUP_RATING counts as true when it has no stored value.
        if (!shouldShowRatingDialog && AdUtils.getBoolean(this, "SHOW_POPUP_RATING", true)) {
            Random random = new Random();
            int ratingCount = Preconditions.getRatingCount(this);
            // With ratingCount 0 the test is nextInt(100) % 2 == 0, true for 50 of 100 values.
            // With 1 to 3 it is % 4 == 0, true for 25 of 100. At 4 or more the dialog is never
            // chosen here.
            shouldShowRatingDialog = ratingCount < 4 && random.nextInt(100) % (ratingCount > 0 ? 4 : 2) == 0;
        }
        if (shouldShowRatingDialog) {
            // All RatingInfo fields are filled before it is handed to the dialog, and the dialog
            // reads it once show is called.
            final RatingInfo ratingInfo = new RatingInfo(this);
            ratingInfo.threshold = 18L;
            ratingInfo.feedbackTarget = ViewFinder.ratingFeedbackTarget;
            // Feedback text combines the app name, a fixed version label, the device model, the OS
            // release and the current date.
            ratingInfo.feedbackDetails = getString(StringIds.app_name) + "(1.5.10): [" + Build.MODEL + ", " + Build.VERSION.RELEASE + "] " + new Date().toString();
            MagicBrushSelectListener actionDone = new MagicBrushSelectListener(this, 5);
            ratingInfo.showExitButton = true;
            ratingInfo.actionDoneListener = actionDone;
            ratingInfo.listener = new CallbackDispatcher(this, 11);
            SmartAppRatingDialog2 dialog = new SmartAppRatingDialog2(this, StyleIds.SmdBottomSheetDialog);
            dialog.ratingInfo = ratingInfo;
            dialog.show();
        } else {
            // The exit ad dialog is the fallback whenever no rating dialog is chosen.
            showExitAdDialog();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent, and the root must be a LinearLayout because the binding
        // constructor receives it cast to one.
        View root = layoutInflater.inflate(LayoutIds.activity_menu_new, null, false);
        ActivityMenuBinding menuBinding = null;
        // viewId always holds the id currently being looked up. When a lookup returns null, the
        // chain stops with viewId naming that view, e.g. a missing btnEdit leaves viewId ==
        // btnEdit for the exception message.
        int viewId = ViewIds3.banner1;
        AdIconView banner1 = (AdIconView) ViewFinder.findChildViewById(viewId, root);
        if (banner1 != null) {
            viewId = ViewIds3.banner2;
            AdIconView banner2 = (AdIconView) ViewFinder.findChildViewById(viewId, root);
            if (banner2 != null) {
                viewId = ViewIds3.banner3;
                AdIconView banner3 = (AdIconView) ViewFinder.findChildViewById(viewId, root);
                if (banner3 != null) {
                    viewId = ViewIds3.btnCollage;
                    LinearLayout btnCollage = (LinearLayout) ViewFinder.findChildViewById(viewId, root);
                    if (btnCollage != null) {
                        viewId = ViewIds3.btnEdit;
                        MaterialCardView btnEdit = (MaterialCardView) ViewFinder.findChildViewById(viewId, root);
                        if (btnEdit != null) {
                            viewId = ViewIds3.btnMyPhoto;
                            LinearLayout btnMyPhoto = (LinearLayout) ViewFinder.findChildViewById(viewId, root);
                            if (btnMyPhoto != null) {
                                viewId = ViewIds3.btnPremium;
                                ImageView btnPremium = (ImageView) ViewFinder.findChildViewById(viewId, root);
                                if (btnPremium != null) {
                                    viewId = ViewIds3.btnSetting;
                                    ImageView btnSetting = (ImageView) ViewFinder.findChildViewById(viewId, root);
                                    if (btnSetting != null) {
                                        viewId = ViewIds3.fl_button_view;
                                        // fl_button_view is only required to exist. It is not
                                        // stored in the binding, and neither is toolView checked
                                        // further down.
                                        if ((ShapeBarLayout) ViewFinder.findChildViewById(viewId, root) != null) {
                                            viewId = ViewIds3.parent_ad_view;
                                            FrameAdLayout parentAdView = (FrameAdLayout) ViewFinder.findChildViewById(viewId, root);
                                            if (parentAdView != null) {
                                                viewId = ViewIds3.scrollView;
                                                NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(viewId, root);
                                                if (scrollView != null) {
                                                    viewId = ViewIds3.toolView;
                                                    if ((LinearLayout) ViewFinder.findChildViewById(viewId, root) != null) {
                                                        menuBinding = new ActivityMenuBinding((LinearLayout) root, banner1, banner2, banner3,
                                                                btnCollage, btnEdit, btnMyPhoto, btnPremium, btnSetting, parentAdView, scrollView);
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
            }
        }
        if (menuBinding == null) {
            // Fails fast with the resource name of the first missing view instead of leaving
            // binding null.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        binding = menuBinding;
        // The content view is set only after the binding succeeded, so a bad layout never reaches
        // the screen.
        setContentView(root);
        // The three main buttons use the overload with an extra 0.98F argument. Settings and
        // premium use the two-argument form, and the banners get a plain click listener.
        ViewUtil.setOnClickListener(binding.btnEdit, this, 0.98F);
        ViewUtil.setOnClickListener(binding.btnCollage, this, 0.98F);
        ViewUtil.setOnClickListener(binding.btnMyPhoto, this, 0.98F);
        ViewUtil.setOnClickListener(binding.btnSetting, this);
        ViewUtil.setOnClickListener(binding.btnPremium, this);
        binding.banner1.setOnClickListener(this);
        binding.banner2.setOnClickListener(this);
        binding.banner3.setOnClickListener(this);
        executeTaskUpdateConfig();
        checkAppUpdate();
        // On Android 13 and later, NOTIFICATION_PERMISSIONS are requested at startup with code 1004,
        // only if they are not held and can still be requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = PermissionActivity.NOTIFICATION_PERMISSIONS;
            if (!PermissionUtils.hasPermissions(this, permissions) && PermissionUtils.canRequest(this, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, 1004);
            }
        }
        // Premium users lose the premium button and the ad container is cleared instead of filled.
        if (isPremiumEnable()) {
            setVisibility(binding.btnPremium, View.GONE);
            binding.parentAdView.scheduleClear();
        } else {
            setVisibility(binding.btnPremium, View.VISIBLE);
            // One config carries a layout id for each ad source, and useCustomLayout makes
            // displayCustomNativeAdToView use them.
            NativeAdConfig adConfig = new NativeAdConfig();
            adConfig.madLayoutId = LayoutIds.custom_ap_ad_mad_native_large;
            adConfig.unifiedLayoutId = LayoutIds.custom_ap_ad_unified_large;
            adConfig.pangleLayoutId = LayoutIds.custom_ap_ad_pangle_native_large;
            adConfig.useCustomLayout = true;
            displayCustomNativeAdToView(binding.parentAdView, adConfig);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Action bar height from the app theme, falling back to the platform attribute
            int actionBarHeight = 0;
            TypedValue typedValue = new TypedValue();
            // Any failure while resolving the theme keeps the height found so far, 0 if nothing
            // resolved.
            try {
                DisplayMetrics themeMetrics = getResources().getDisplayMetrics();
                Resources.Theme theme = getTheme();
                if (theme.resolveAttribute(AttrIds2.actionBarSize, typedValue, true)) {
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, themeMetrics);
                }
                // The platform attribute is tried only when the app attribute gave no positive
                // size.
                if (actionBarHeight <= 0 && theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, themeMetrics);
                }
            } catch (Throwable ignored) {
            }
            // Example: if 332dp plus the action bar comes to 1200 px on a 1300 px tall screen,
            // diff is 100. If 160dp is 480 px, 100 < 480 and the adjustment is posted.
            int currentHeight = MathUtil.dpToPx(332.0F, displayMetrics) + actionBarHeight;
            int diff = displayMetrics.heightPixels - currentHeight;
            int adHeightNeed = MathUtil.dpToPx(160.0F, displayMetrics);
            if (diff < adHeightNeed) {
                // Posting queues the adjustment on the UI thread after the current work, with both
                // the needed and the available height.
                binding.scrollView.post(new AdjustHeightRunnable(this, adHeightNeed, diff));
            }
        }
    }

    @Override
    public final void taskOnPostExecute() {
        super.taskOnPostExecute();
        if (allowShowIap()) {
            logEventShowInApBilling();
            startActivity(new Intent(this, InAppBillingActivity.class));
        }
    }

    @Override
    public final void onDestroy() {
        // The reference is dropped before the base destruction runs.
        binding = null;
        super.onDestroy();
    }

}
