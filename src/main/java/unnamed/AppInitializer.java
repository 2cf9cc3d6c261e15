package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process start-up of the ad framework: loads the cached network priorities once, in the
 * background, so the first screens use them.
 */
public final class AppInitializer {
    private static final AtomicBoolean started = new AtomicBoolean();

    public static void init(Context context) {
        if (started.getAndSet(true)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        AppRuntime.getInstance().execute(() -> {
            AdPriorityManager manager = AdPriorityManager.getInstance();
            manager.reloadNativePriority(appContext);
            manager.reloadInterstitialPriority(appContext, null);
        });
    }
}
