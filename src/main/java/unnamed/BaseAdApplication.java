package unnamed;

import android.app.Application;

/**
 * Application base of the ad framework.
 */
public class BaseAdApplication extends Application {

    /**
     * The small icon of the app's notifications; the app's icon unless overridden.
     */
    public int a() {
        return getApplicationInfo().icon;
    }
}
