/*
 * Base activity that shows an app-open ad when the user returns to it after a long enough pause.
 * onPause records the pause time unless this activity has just launched another one. onResume
 * calls loadOrShowAppOpenAds, which shows an ad from the shared OpenAdManager or from the in-house
 * fallback once the pause has lasted at least ViewFinder.openAdResumeDelay milliseconds. Each
 * start-activity override marks a self-started launch. The finish, permission and activity-result
 * paths set a static comeback flag, so a return that the app caused itself uses up one resume
 * without an ad. When no ad is ready, a new one is loaded, and a failed primary load falls back to
 * loading the in-house ad.
 */
package androidx.appcompat.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdEventListener;
import unnamed.AdNetwork;
import unnamed.DeviceUtils;
import unnamed.FullScreenAdListener;
import unnamed.InHouseOpenAd;
import unnamed.OpenAdManager;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ViewFinder;

public abstract class AppOpenAdActivity extends CleverAdActivity {
    /**
     * In-house fallback ad shared by all instances. It is loaded when the primary manager's load
     * fails, and it is shown when the primary manager has no ad ready.
     */
    @Nullable
    private static final InHouseOpenAd mPdleOpenAd = InHouseOpenAd.newInstance();

    @NonNull
    private static final OpenAdManager mOpenAdManager;

    static {
        if (OpenAdManager.instance == null) {
            synchronized (OpenAdManager.class) {
                if (OpenAdManager.instance == null) {
                    OpenAdManager.instance = new OpenAdManager();
                }
            }
        }
        mOpenAdManager = OpenAdManager.instance;
    }

    /**
     * Static comeback flag shared by every instance. When it is true, the next resume of any
     * subclass clears it and shows no ad.
     */
    private static final AtomicBoolean mAtomicBack = new AtomicBoolean();
    /**
     * Wall-clock time of the last counted pause, or 0 after a reset. A value of 0 always fails the
     * timeout check.
     */
    private long mPauseTime;
    /**
     * True when this activity has launched another one since its last resume. It suppresses both
     * the pause timestamp and the ad.
     */
    private boolean mStartedActivity;
    /**
     * Set when a show starts, and cleared on ad close or when no ad is available, so two shows
     * cannot overlap.
     */
    private boolean mIsShowing;
    private boolean mActivityPaused;
    /**
     * One-shot override that the next setStartedActivity call uses up.
     */
    private boolean showOpenAdAfterResumed;

    /**
     * Only load failures are handled here: a failed primary load triggers a load of the in-house
     * ad, if one was created.
     */
    private final AdEventListener adLoadListener = new AdEventListener() {
        @Override
        public void onAdFailed(@NonNull AdNetwork adNetwork, @NonNull String error) {
            if (mPdleOpenAd != null) {
                mPdleOpenAd.loadAd(AppOpenAdActivity.this, null);
            }
        }
    };

    private final FullScreenAdListener adListener = new FullScreenAdListener() {
        @Override
        public void onIAdDisplayed(@NonNull AdNetwork adNetwork) {
            AppOpenAdActivity.this.onAppOpenAdShowed(adNetwork);
        }

        @Override
        public void onIAdDisplayError(@NonNull AdNetwork adNetwork, @NonNull String error) {
            AppOpenAdActivity.this.onAppOpenAdFailedToShow(adNetwork, error);
        }

        @Override
        public void onIAdClosed(@NonNull AdNetwork adNetwork) {
            mIsShowing = false;
        }
    };

    public static void loadAppOpenAd(AppOpenAdActivity activity) {
        activity.loadAdInternal();
    }

    public static void showOrLoadAppOpenAd(AppOpenAdActivity activity, boolean isOur) {
        activity.showOrLoadAppOpenAdInternal(isOur);
    }

    private boolean isAppOpenAdComeback() {
        return mAtomicBack.get();
    }

    /**
     * isOur picks the source: true shows from OpenAdManager and false shows the in-house ad. Any
     * exception from either is swallowed.
     */
    private void showOrLoadAppOpenAdInternal(boolean isOur) {
        try {
            if (isOur) {
                mOpenAdManager.showAd(this, adListener);
            } else {
                mPdleOpenAd.show(this, adListener);
            }
        } catch (Throwable ignored) {
        }
    }

    private void loadAdInternal() {
        mOpenAdManager.loadAd(this, adLoadListener);
    }

    /**
     * Runs on every resume and ends by resetting the pause state, so each pause/resume pair is
     * judged on its own. Example: with a 3000 ms delay, a pause at t=10000 and a resume at t=14000
     * give 4000 >= 3000. If no ad is showing and no activity was started, the ad is shown.
     */
    private void loadOrShowAppOpenAds() {
        // A subclass that returns false skips the ad logic but still resets the pause state.
        if (!isShowOpenAdIfResume()) {
            mActivityPaused = false;
            mStartedActivity = false;
            mPauseTime = 0L;
            return;
        }
        // A pending comeback uses up this resume: the flag is cleared and nothing is loaded or
        // shown.
        if (isAppOpenAdComeback()) {
            setAppOpenAdComeback(false);
        } else {
            boolean openAd = mOpenAdManager.isAdAvailable();
            boolean inHouseAd = mPdleOpenAd != null && mPdleOpenAd.isLoaded();
            // With neither ad ready, a reload is started if auto-loading is on. It runs on the
            // main thread, and is posted there when this is called from another thread.
            if (!openAd && !inHouseAd) {
                mIsShowing = false;
                if (ViewFinder.autoLoadOpenAd) {
                    Runnable runnable = () -> loadAppOpenAd(this);
                    if (DeviceUtils.isMainThread()) {
                        runnable.run();
                    } else {
                        postSync(runnable);
                    }
                }
            } else {
                final long appOpenAdDelay = ViewFinder.openAdResumeDelay;
                // mPauseTime is 0 when onPause skipped the timestamp after a self-started launch,
                // which makes this false.
                final boolean appOpenAdTimeout = mPauseTime > 0
                        && (System.currentTimeMillis() - mPauseTime) >= appOpenAdDelay;
                // All four must hold: the pause was long enough, no ad is already showing, a real
                // pause happened since the last resume, and this activity launched nothing.
                if (appOpenAdTimeout
                        && !mIsShowing
                        && mActivityPaused
                        && !mStartedActivity
                ) {
                    mIsShowing = true;
                    // openAd is passed as isOur, so the primary ad wins when both ads are ready.
                    final Runnable runnable = () -> showOrLoadAppOpenAd(this, openAd);
                    if (DeviceUtils.isMainThread()) {
                        runnable.run();
                    } else {
                        postSync(runnable);
                    }
                }
            }
        }
        mActivityPaused = false;
        mStartedActivity = false;
        mPauseTime = 0L;
    }

    private void setAppOpenAdComeback(boolean comeback) {
        mAtomicBack.set(comeback);
    }

    public void skipAppOpenAdComeback() {
        setAppOpenAdComeback(true);
    }

    /**
     * Subclasses override this and return false to opt out of ads on resume.
     */
    public boolean isShowOpenAdIfResume() {
        return true; // allow override
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityPaused = false;
        mStartedActivity = false;
        mIsShowing = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mActivityPaused = true;
        // After a self-started launch the pause is not timestamped, so mPauseTime stays 0 and the
        // return shows no ad.
        if (!mStartedActivity) {
            mPauseTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadOrShowAppOpenAds();
    }

    public void forceShowOpenAdAfterResume() {
        showOpenAdAfterResumed = true;
    }

    /**
     * Every start-activity override calls this with true. After forceShowOpenAdAfterResume, false
     * is stored instead, so that one launch does not suppress the ad, and the override is used up.
     */
    public void setStartedActivity(boolean startedActivity) {
        if (showOpenAdAfterResumed) {
            mStartedActivity = false;
        } else {
            mStartedActivity = startedActivity;
        }
        showOpenAdAfterResumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permission flow pauses and resumes the activity, and setting the comeback flag here
        // makes the following resume skip the ad.
        skipAppOpenAdComeback();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * When tracking is enabled, logs app_open_ad_showed to Firebase with this activity's simple
     * and full class names. Any logging error is ignored.
     */
    public void onAppOpenAdShowed(@NonNull AdNetwork adNetwork) {
        if (enableFirebaseTracking()) {
            Class<?> thatCls = this.getClass();
            try {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", thatCls.getSimpleName());
                bundle.putString("screen_class", thatCls.getName());
                FirebaseAnalytics.getInstance(this).logEvent("app_open_ad_showed", bundle);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Same as onAppOpenAdShowed, but logs app_open_ad_failed_to_show and adds the error text.
     */
    public void onAppOpenAdFailedToShow(@NonNull AdNetwork adNetwork, @NonNull String error) {
        if (enableFirebaseTracking()) {
            Class<?> thatCls = this.getClass();
            try {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", thatCls.getSimpleName());
                bundle.putString("screen_class", thatCls.getName());
                bundle.putString("message_error", error);
                FirebaseAnalytics.getInstance(this).logEvent("app_open_ad_failed_to_show", bundle);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Wraps registerForActivityResult so that each result first sets the comeback flag and then
     * reaches the optional callback. A null callback is simply skipped.
     */
    @NonNull
    public <I, O> ResultLauncher<I> registerForAppActivityResult(@NonNull ResultContract<I, O> contract, @Nullable ResultCallback<O> callback) {
        return new ResultLauncher<>(registerForActivityResult(contract, getActivityResultRegistry(), result -> {
            skipAppOpenAdComeback();
            //noinspection NullableProblems
            if (callback != null) {
                callback.onResult(result);
            }
        }));
    }

    /**
     * Each start overload marks a self-started launch before delegating, so the pause it causes is
     * not counted toward an ad.
     */
    @Override
    public void startActivity(@SuppressLint("UnknownNullness") Intent intent) {
        setStartedActivity(true);
        super.startActivity(intent);
    }

    @Override
    @Deprecated
    public void startActivityForResult(@SuppressLint("UnknownNullness") Intent intent, int requestCode) {
        setStartedActivity(true);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivity(@SuppressLint("UnknownNullness") Intent intent, @Nullable Bundle options) {
        setStartedActivity(true);
        super.startActivity(intent, options);
    }

    @Override
    public void startActivities(@SuppressLint("UnknownNullness") Intent[] intents) {
        setStartedActivity(true);
        super.startActivities(intents);
    }

    @Override
    public void startActivities(@SuppressLint("UnknownNullness") Intent[] intents, @Nullable Bundle options) {
        setStartedActivity(true);
        super.startActivities(intents, options);
    }

    @Override
    @Deprecated
    public void startActivityFromChild(@SuppressLint("UnknownNullness") Activity child, @SuppressLint("UnknownNullness") Intent intent, int requestCode, @Nullable Bundle options) {
        setStartedActivity(true);
        super.startActivityFromChild(child, intent, requestCode, options);
    }

    @Override
    public void startActivityFromFragment(@SuppressLint("UnknownNullness") Fragment fragment, @SuppressLint("UnknownNullness") Intent intent, int requestCode, @Nullable Bundle options) {
        setStartedActivity(true);
        super.startActivityFromFragment(fragment, intent, requestCode, options);
    }

    @Override
    @Deprecated
    public void startActivityFromFragment(@SuppressLint("UnknownNullness") android.app.Fragment fragment, @SuppressLint("UnknownNullness") Intent intent, int requestCode, @Nullable Bundle options) {
        setStartedActivity(true);
        super.startActivityFromFragment(fragment, intent, requestCode, options);
    }

    @Override
    public boolean startActivityIfNeeded(@SuppressLint("UnknownNullness") Intent intent, int requestCode, @Nullable Bundle options) {
        setStartedActivity(true);
        return super.startActivityIfNeeded(intent, requestCode, options);
    }

    @Override
    public boolean startNextMatchingActivity(@SuppressLint("UnknownNullness") Intent intent, @Nullable Bundle options) {
        setStartedActivity(true);
        return super.startNextMatchingActivity(intent, options);
    }

    /**
     * Each finish overload sets the comeback flag, so the activity resumed underneath skips its
     * ad.
     */
    @Override
    public void finish() {
        skipAppOpenAdComeback();
        super.finish();
    }

    @Override
    @Deprecated
    public void finishFromChild(@SuppressLint("UnknownNullness") Activity child) {
        skipAppOpenAdComeback();
        super.finishFromChild(child);
    }

    @Override
    public void finishAfterTransition() {
        skipAppOpenAdComeback();
        super.finishAfterTransition();
    }

    @Override
    public void finishActivity(int requestCode) {
        skipAppOpenAdComeback();
        super.finishActivity(requestCode);
    }

    @Override
    @Deprecated
    public void finishActivityFromChild(@SuppressLint("UnknownNullness") Activity child, int requestCode) {
        skipAppOpenAdComeback();
        super.finishActivityFromChild(child, requestCode);
    }

    @Override
    public void finishAffinity() {
        skipAppOpenAdComeback();
        super.finishAffinity();
    }

    @Override
    public void finishAndRemoveTask() {
        skipAppOpenAdComeback();
        super.finishAndRemoveTask();
    }

    /**
     * Results arrive just before this activity resumes, so the comeback flag makes that resume
     * skip the ad.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @SuppressLint("UnknownNullness") Intent data) {
        skipAppOpenAdComeback();
        super.onActivityResult(requestCode, resultCode, data);
    }
}
