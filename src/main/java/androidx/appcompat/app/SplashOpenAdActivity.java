package androidx.appcompat.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdDisplayListener;
import unnamed.AdEventListener;
import unnamed.AdNetwork;
import unnamed.OpenAdManager;

/**
 * The splash: asks for consent, starts the ad SDKs when ads may be requested, then shows the app-open ad if one loads in
 * time, and leaves through Y() once the ad is over, fails, or the wait runs out.
 */
public abstract class SplashOpenAdActivity extends AppOpenAdActivity {
    /** Longest wait for the splash ad, in ms. */
    private static final long SPLASH_AD_TIMEOUT = 8000L;

    /** The extras the splash was opened with (e.g. from a notification), handed to the next screen. */
    @Nullable
    public Bundle f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean left = new AtomicBoolean();
    private final Runnable timeout = this::leaveSplash;

    /** Leaves the splash for the app's first screen; called once. */
    public abstract void Y();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f = getIntent().getExtras();
        requestGatherConsent();
    }

    /** The splash shows its own open ad, never the resume one. */
    @Override
    public boolean isShowOpenAdIfResume() {
        return false;
    }

    @Override
    public void initMobileAds(boolean gdprPermission) {
        if (gdprPermission) {
            AdApplication.initAdSdks(getApplicationContext());
        }
    }

    /**
     * Consent is settled: the splash ad loads and shows as soon as it is ready, unless the
     * splash has already been left.
     */
    @Override
    public void onRequestEUConsentFinished() {
        if (isPremiumEnable()) {
            leaveSplash();
            return;
        }
        OpenAdManager manager = OpenAdManager.instance;
        if (manager == null) {
            leaveSplash();
            return;
        }
        // The wait for the ad starts once consent is settled, so a consent form is never left behind.
        handler.postDelayed(timeout, SPLASH_AD_TIMEOUT);
        manager.loadAd(this, new AdEventListener() {
            @Override
            public void onAdLoaded(@NonNull AdNetwork network) {
                if (left.get()) {
                    return;
                }
                handler.removeCallbacks(timeout);
                manager.showAd(SplashOpenAdActivity.this, new AdDisplayListener() {
                    @Override
                    public void onIAdClosed(@NonNull AdNetwork network) {
                        leaveSplash();
                    }
                });
            }

            @Override
            public void onAdFailed(@NonNull AdNetwork network, @NonNull String msg) {
                leaveSplash();
            }
        });
    }

    private void leaveSplash() {
        if (left.getAndSet(true)) {
            return;
        }
        handler.removeCallbacks(timeout);
        if (!isFinishing()) {
            Y();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(timeout);
        super.onDestroy();
    }
}
