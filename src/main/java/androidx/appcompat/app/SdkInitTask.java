/*
 * Carries an int kind to an executor so one Runnable class can hold several start-up jobs; each
 * failure is swallowed so nothing reaches the running thread.
 */
package androidx.appcompat.app;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Background start-up of the ad SDKs; kind 0 starts Google Mobile Ads.
 */
public final class SdkInitTask implements Runnable {
    private final Context context;
    private final int kind;

    public SdkInitTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                try {
                    MobileAds.initialize(context);
                } catch (Throwable ignored) {
                }
                return;
            // Any kind other than 0 does nothing.
            default:
        }
    }
}
