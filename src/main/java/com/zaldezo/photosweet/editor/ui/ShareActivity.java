/*
 * Shows an image file whose path arrives in the "_data" extra and lets the user share it. onCreate
 * first checks that the path names an existing file, then binds the layout view by view and wires
 * the thumbnail, back button and share rows to onClick. It also loads the thumbnail, shows the
 * path and, for non-premium users, a native ad. onClick sends each per-app row through an
 * installed-app check to shareToApp, which builds an ACTION_SEND chooser limited to one package.
 * When that app is missing, showAppNotFound shows a toast instead, and the last row hands the file
 * to ShareUtil. onDestroy nulls the binding, which the ad error callback checks before use.
 */
package com.zaldezo.photosweet.editor.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.mad.recycler.AdRecyclerView;
import androidx.appcompat.widget.ViewUtil;
import androidx.core.content.FileProvider;

import com.android.smartratingdialog.SmartAppRatingDialog1;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Random;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.ActivityShareBinding;
import unnamed.ActivityUtils;
import unnamed.AdNetwork;
import unnamed.AdOptions;
import unnamed.AppUtil;
import unnamed.EventDispatcher;
import unnamed.LayoutIds;
import unnamed.NativeAdListener;
import unnamed.NativeAdOptions;
import unnamed.Preconditions;
import unnamed.RatingInfo;
import unnamed.ShareUtil;
import unnamed.ShareViewBinding;
import unnamed.StringIds;
import android.text.TextUtils;
import unnamed.ToastHelper;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

/**
 * One listener instance serves every clickable view; onClick tells them apart by view id.
 */
public class ShareActivity extends PermissionActivity implements View.OnClickListener {
    /** Read by the rating listener; no request is made with it. */
    public static final int REQUEST_CODE = 0;

    /**
     * Stays null until onCreate finishes binding every required view, and is nulled again in
     * onDestroy.
     */
    public ActivityShareBinding binding;
    /**
     * Non-empty and pointing at an existing file when onCreate got past its checks; sharing,
     * preview and the thumbnail all read it.
     */
    public String imagePath;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Each early finish() is followed by return, because the later steps would otherwise run
        // without a path or binding and throw.
        if (intent == null) {
            finish();
            return;
        }
        imagePath = intent.getStringExtra("_data");
        if (TextUtils.isEmpty(imagePath)) {
            finish();
            return;
        }
        boolean exists;
        // File.exists can throw, for example a SecurityException; any such failure counts as a
        // missing file and closes the screen.
        try {
            exists = new File(imagePath).exists();
        } catch (Throwable e) {
            exists = false;
        }
        if (!exists) {
            finish();
            return;
        }
        // bind activity_share, failing on the first missing view
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_share, null, false);
        // id always holds the id being looked up, so after a break it names the first missing view
        // in the exception message.
        int id = ViewIds3.ad_recycler_view;
        missingId: {
            // This view is only checked for presence and is not kept in the binding.
            if ((AdRecyclerView) ViewFinder.findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = ViewIds3.adView;
            FrameLayout adView = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (adView == null) {
                break missingId;
            }
            id = ViewIds3.imgThumb;
            RoundedImageView imgThumb = (RoundedImageView) ViewFinder.findChildViewById(id, rootView);
            if (imgThumb == null) {
                break missingId;
            }
            id = ViewIds3.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivBack == null) {
                break missingId;
            }
            id = ViewIds3.iv_cover;
            ImageView ivCover = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivCover == null) {
                break missingId;
            }
            id = ViewIds3.llShareView;
            View llShareView = ViewFinder.findChildViewById(id, rootView);
            if (llShareView == null) {
                break missingId;
            }
            // The share rows are looked up inside llShareView, not the root, and shareId tracks
            // the failing id separately from id.
            int shareId = ViewIds3.llFacebook;
            ShareViewBinding shareView = null;
            missingShareId: {
                LinearLayout llFacebook = (LinearLayout) ViewFinder.findChildViewById(shareId, llShareView);
                if (llFacebook == null) {
                    break missingShareId;
                }
                shareId = ViewIds3.llInstagram;
                LinearLayout llInstagram = (LinearLayout) ViewFinder.findChildViewById(shareId, llShareView);
                if (llInstagram == null) {
                    break missingShareId;
                }
                shareId = ViewIds3.llMessenger;
                LinearLayout llMessenger = (LinearLayout) ViewFinder.findChildViewById(shareId, llShareView);
                if (llMessenger == null) {
                    break missingShareId;
                }
                shareId = ViewIds3.llMore;
                LinearLayout llMore = (LinearLayout) ViewFinder.findChildViewById(shareId, llShareView);
                if (llMore == null) {
                    break missingShareId;
                }
                shareId = ViewIds3.llTiktok;
                LinearLayout llTiktok = (LinearLayout) ViewFinder.findChildViewById(shareId, llShareView);
                if (llTiktok == null) {
                    break missingShareId;
                }
                shareId = ViewIds3.llTwitter;
                LinearLayout llTwitter = (LinearLayout) ViewFinder.findChildViewById(shareId, llShareView);
                if (llTwitter == null) {
                    break missingShareId;
                }
                shareId = ViewIds3.llWechat;
                LinearLayout llWechat = (LinearLayout) ViewFinder.findChildViewById(shareId, llShareView);
                if (llWechat == null) {
                    break missingShareId;
                }
                shareId = ViewIds3.llYoutube;
                LinearLayout llYoutube = (LinearLayout) ViewFinder.findChildViewById(shareId, llShareView);
                if (llYoutube == null) {
                    break missingShareId;
                }
                shareView = new ShareViewBinding(llFacebook, llInstagram, llMessenger, llMore,
                        llTiktok, llTwitter, llWechat, llYoutube);
            }
            // A missing share row throws here rather than breaking out of missingId, so that the
            // message names shareId and not the outer id.
            if (shareView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(llShareView.getResources().getResourceName(shareId)));
            }
            id = ViewIds3.parent_ad_view;
            FrameAdLayout parentAdView = (FrameAdLayout) ViewFinder.findChildViewById(id, rootView);
            if (parentAdView == null) {
                break missingId;
            }
            id = ViewIds3.toolView;
            // Like the ad recycler view, toolView must exist but is not stored.
            if ((LinearLayout) ViewFinder.findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = ViewIds3.tv_path;
            TextView tvPath = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvPath == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so the layout's root element must be one or this
            // line throws ClassCastException.
            binding = new ActivityShareBinding((LinearLayout) rootView, adView, imgThumb, ivBack,
                    ivCover, shareView, parentAdView, tvPath);
        }
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // Content is set only after every required view was found, so a missing view fails before
        // anything appears.
        setContentView(rootView);
        binding.ivBack.setOnClickListener(this);
        binding.imgThumb.setOnClickListener(this);
        // All eight share rows get the same listener and the same 0.96F argument; onClick branches
        // on their ids.
        ViewUtil.setOnClickListener(binding.llShareView.llFacebook, this, 0.96F);
        ViewUtil.setOnClickListener(binding.llShareView.llMessenger, this, 0.96F);
        ViewUtil.setOnClickListener(binding.llShareView.llTiktok, this, 0.96F);
        ViewUtil.setOnClickListener(binding.llShareView.llInstagram, this, 0.96F);
        ViewUtil.setOnClickListener(binding.llShareView.llWechat, this, 0.96F);
        ViewUtil.setOnClickListener(binding.llShareView.llTwitter, this, 0.96F);
        ViewUtil.setOnClickListener(binding.llShareView.llYoutube, this, 0.96F);
        ViewUtil.setOnClickListener(binding.llShareView.llMore, this, 0.96F);
        // Premium users get the cover image and the ad container's placeholder cleared. Others get a native
        // ad, and the cover appears only if that ad reports an error.
        if (isPremiumEnable()) {
            setVisibility(binding.ivCover, View.VISIBLE);
            binding.parentAdView.scheduleClear();
        } else {
            AdOptions adOptions = new NativeAdOptions();
            adOptions.enabled = true;
            // Only onNAdError is overridden, so the cover image stays hidden for non-premium users
            // unless the ad fails.
            displayCustomNativeAdToView(binding.parentAdView, adOptions, new NativeAdListener() {

                @Override
                public final void onNAdError(@NonNull AdNetwork adNetwork, @Nullable ViewGroup viewGroup, @Nullable String errTitle) {
                    // The error may arrive after onDestroy or while the activity is finishing;
                    // both the binding null check and isAlive guard against touching dead views.
                    if (ShareActivity.this.binding != null) {
                        if (ActivityUtils.isAlive(ShareActivity.this)) {
                            setVisibility(binding.ivCover, View.VISIBLE);
                        }
                    }
                }
            });
        }
        // Rating chance: a rating count of 0 or below shows it when nextInt(100)%2==0, which is 50
        // of 100 values. A count of 1 to 3 needs %3==0, which is 34 of 100 (0, 3, …, 99). A count
        // of 4 or more never shows it.
        int appLaunchCount = Preconditions.getRatingCount(this);
        boolean showRating = false;
        if(appLaunchCount < 4) {
            Random r = new Random();

            if(appLaunchCount > 0) {
                showRating = r.nextInt(100) % 3 == 0;
            }

            else {
                showRating = r.nextInt(100) % 2 == 0;
            }
        }

        if(showRating) {
            logEvent("show_rating_after_saved");
            RatingInfo smartInfo = new RatingInfo(this);

            smartInfo.threshold = 18L;

            smartInfo.feedbackTarget = ViewFinder.ratingFeedbackTarget;

            // The feedback text combines the app name with a fixed label, the device model, the OS
            // release and the current time.
            smartInfo.feedbackDetails = getString(StringIds.app_name) + "(1.5.10): [" + Build.MODEL + ", " + Build.VERSION.RELEASE + "] " + new Date().toString();

            smartInfo.listener = new EventDispatcher(this, 10);

            SmartAppRatingDialog1 appRatingDialog = new SmartAppRatingDialog1(this, 0);
            appRatingDialog.ratingInfo = smartInfo;

            // The dialog is shown before the path text and thumbnail are set, but all of this runs
            // within onCreate, so the screen fills in underneath it.
            appRatingDialog.show();
        }

        // The label_path format string receives the full file path as its argument.
        binding.tvPath.setText(getString(StringIds.label_path, imagePath));
        // skipMemoryCache makes each load come from the disk cache or the file instead of a bitmap
        // already held in memory; CenterCrop fills the rounded thumbnail.
        com.bumptech.glide.Glide.with(this).asBitmap().skipMemoryCache(true).transform(new CenterCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).load(imagePath).into(binding.imgThumb);
    }

    @Override
    public final void onDestroy() {
        // Nulled before super.onDestroy so that a late ad error callback sees null and skips its
        // view update.
        binding = null;
        super.onDestroy();
    }

    /**
     * A null or empty packageName leaves the intent unrestricted, so the chooser can list every
     * app that accepts images; otherwise only that package can receive it. Any failure along the
     * way, including no matching activity, ends in the toast_error toast.
     */
    public final void shareToApp(String packageName) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            if (!TextUtils.isEmpty(packageName)) {
                share.setPackage(packageName);
            }
            share.setType("image/*");
            File imageFile = new File(imagePath);

            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    uri = FileProvider.getUriForFile(
                        this,
                        "com.beauty.photosweet.camerafilter.photo.editor.provider",
                        imageFile
                    );
                } catch (Throwable e) {
                    uri = Uri.fromFile(imageFile);
                }
            } else {
                uri = Uri.fromFile(imageFile);
            }
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.putExtra(Intent.EXTRA_TEXT, AppUtil.getShareText("com.beauty.photosweet.camerafilter.photo.editor"));
            // The grant flags let the receiving app open a content URI, which it could not read
            // without them.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivity(Intent.createChooser(share, getString(StringIds.label_share_via)));
        } catch (Throwable e) {
            ToastHelper.showToast(StringIds.toast_error, this);
        }
    }

    /**
     * Any failure while building or showing the toast is swallowed, so a missing-app click never
     * crashes the screen.
     */
    public final void showAppNotFound(String appName) {
        try {
            ToastHelper.showToastText(this, getString(StringIds.toast_app_not_found, appName));
        } catch (Throwable e) {
            // ignore
        }
    }

    @Override
    public void onClick(View view) {
        // Ids not matched below fall through with no effect.
        int id = view.getId();
        if (id == ViewIds3.ivBack) {
            finishActivityOnBackButton();
        } else if (id == ViewIds3.imgThumb) {
            // The preview gets a one-element list holding this path, opened read-only; it is
            // wrapped in an ArrayList because putStringArrayListExtra takes only ArrayList.
            startActivity(new Intent(this, PreviewPhotoActivity.class)
                    .putExtra("_read_only", true)
                    .putStringArrayListExtra("_data", new ArrayList<>(Collections.singletonList(imagePath))));
        } else if (id == ViewIds3.llFacebook) {
            logEvent("share_image_to_fb");
            // Each per-app branch follows the same three steps: log an event, check that the
            // package is installed, then either share to that package or show a toast naming the
            // app.
            if (AppUtil.isInstalled(ShareActivity.this, "com.facebook.katana")) {
                shareToApp("com.facebook.katana");
            } else {
                showAppNotFound("FaceBook");
            }
        }

        else if (id == ViewIds3.llTiktok) {
            logEvent("share_image_to_tiktok");
            if (AppUtil.isInstalled(ShareActivity.this, "com.ss.android.ugc.trill")) {
                shareToApp("com.ss.android.ugc.trill");
            } else {
                showAppNotFound("Tiktok");
            }
        }

        else if (id == ViewIds3.llInstagram) {
            logEvent("share_image_to_instagram");
            if (AppUtil.isInstalled(ShareActivity.this, "com.instagram.android")) {
                shareToApp("com.instagram.android");
            } else {
                showAppNotFound("Instagram");
            }
        } else if (id == ViewIds3.llMessenger) {
            logEvent("share_image_to_messenger");
            if (AppUtil.isInstalled(ShareActivity.this, "com.facebook.orca")) {
                shareToApp("com.facebook.orca");
            } else {
                showAppNotFound("Messenger");
            }
        } else if (id == ViewIds3.llTwitter) {
            logEvent("share_image_to_twitter");
            if (AppUtil.isInstalled(ShareActivity.this, "com.twitter.android")) {
                shareToApp("com.twitter.android");
            } else {
                showAppNotFound("Twitter");
            }
        } else if (id == ViewIds3.llYoutube) {
            logEvent("share_image_to_ytb");
            if (AppUtil.isInstalled(ShareActivity.this, "com.google.android.youtube")) {
                shareToApp("com.google.android.youtube");
            } else {
                showAppNotFound("Youtube");
            }
        } else if (id == ViewIds3.llWechat) {
            logEvent("share_image_to_wechat");
            if (AppUtil.isInstalled(ShareActivity.this, "com.tencent.mm")) {
                shareToApp("com.tencent.mm");
            } else {
                showAppNotFound("Wechat");
            }
        } else if (id == ViewIds3.llMore) {
            // Unlike the other rows, this one skips the installed-app check and goes through
            // ShareUtil, and any failure is ignored without a toast.
            try {
                logEvent("share_image");
                File file = new File(imagePath);
                String shareType = ShareUtil.SHARE_TYPES[11];
                ShareUtil.shareFiles(this, Arrays.asList(new File[]{file}), shareType);
            } catch (Throwable e) {
                // ignore
            }
        }

    }
}
