package com.zaldezo.photosweet.editor.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ViewUtil;

import com.android.smartratingdialog.SmartAppRatingDialog2;

import java.util.Date;

import unnamed.ActivitySettingBinding;
import unnamed.AppUtil;
import unnamed.ConfigUtils;
import unnamed.LayoutIds;
import unnamed.RatingActions;
import unnamed.RatingInfo;
import unnamed.StringIds;
import unnamed.StyleIds;
import unnamed.ToastHelper;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

/**
 * Settings, opened from the menu after its interstitial: rate, share the app, feedback, privacy
 * policy and more apps.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    public ActivitySettingBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.bind(getLayoutInflater().inflate(LayoutIds.activity_setting, null, false));
        setContentView(binding.root);
        binding.ivBack.setOnClickListener(this);
        ViewUtil.setOnClickListener(binding.btnRate, this, 0.96F);
        ViewUtil.setOnClickListener(binding.btnShareApp, this, 0.96F);
        ViewUtil.setOnClickListener(binding.btnFeedback, this, 0.96F);
        ViewUtil.setOnClickListener(binding.btnPrivacy, this, 0.96F);
        ViewUtil.setOnClickListener(binding.btnMoreApp, this, 0.96F);
    }

    /** Subject of a feedback mail, as the menu and share screens write it. */
    public final String feedbackDetails() {
        return getString(StringIds.app_name) + "(1.5.10): [" + Build.MODEL + ", " + Build.VERSION.RELEASE + "] " + new Date().toString();
    }

    /** The feedback address the config holds under AP_FEEDBACK, else the ad config's. */
    public final String feedbackTarget() {
        return ConfigUtils.getString(this, "AP_FEEDBACK", ViewFinder.ratingFeedbackTarget);
    }

    /** Opens the URL the config holds under key, else the app's setting defId; no app to open it shows an error. */
    public final void openConfigUrl(String key, int defId) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ConfigUtils.getString(this, key, defId))));
        } catch (Throwable e) {
            ToastHelper.showToast(StringIds.toast_error, this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds3.ivBack) {
            finishActivityOnBackButton();
        } else if (id == ViewIds3.btnRate) {
            // Rating dialog 2 as the menu builds it, without its exit button and close listener.
            RatingInfo ratingInfo = new RatingInfo(this);
            ratingInfo.threshold = 18L;
            ratingInfo.feedbackTarget = feedbackTarget();
            ratingInfo.feedbackDetails = feedbackDetails();
            SmartAppRatingDialog2 dialog = new SmartAppRatingDialog2(this, StyleIds.SmdBottomSheetDialog);
            dialog.ratingInfo = ratingInfo;
            dialog.show();
        } else if (id == ViewIds3.btnShareApp) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, AppUtil.getShareText(getPackageName()));
            startActivity(Intent.createChooser(share, getString(StringIds.label_share_via)));
        } else if (id == ViewIds3.btnFeedback) {
            RatingActions.sendFeedback(this, feedbackTarget(), feedbackDetails());
        } else if (id == ViewIds3.btnPrivacy) {
            openConfigUrl("AP_PRIVACY_URL", StringIds.AP_PRIVACY_URL);
        } else if (id == ViewIds3.btnMoreApp) {
            openConfigUrl("AP_STORE_URL", StringIds.AP_STORE_URL);
        }
    }
}
