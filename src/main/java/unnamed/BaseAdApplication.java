package unnamed;

import android.app.Application;

/**
 * Application base of the ad framework.
 */
public class BaseAdApplication extends Application {

    /** Takes the ad framework's settings: the remote or cached value, else the app's AP_* string. */
    @Override
    public void onCreate() {
        super.onCreate();
        AdConfig.admobUnitId = ConfigUtils.getString(this, "AP_ADMOB_INTERSTITIAL_ID", StringIds.AP_ADMOB_INTERSTITIAL_ID);
        AdConfig.pangleUnitId = ConfigUtils.getString(this, "AP_PANGLE_INTERSTITIAL_ID", StringIds.AP_PANGLE_INTERSTITIAL_ID);
        AdConfig.unityUnitId = ConfigUtils.getString(this, "AP_UNITY_INTERSTITIAL_ID", StringIds.AP_UNITY_INTERSTITIAL_ID);
        AdConfig.liftoffUnitId = ConfigUtils.getString(this, "AP_VUNGLE_INTERSTITIAL_ID", StringIds.AP_VUNGLE_INTERSTITIAL_ID);
        ViewFinder.ratingFeedbackTarget = ConfigUtils.getString(this, "AP_FEEDBACK", StringIds.AP_FEEDBACK);
    }

    /**
     * The small icon of the app's notifications; the app's icon unless overridden.
     */
    public int a() {
        return getApplicationInfo().icon;
    }
}
