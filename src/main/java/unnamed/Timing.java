package unnamed;

import android.os.Build;

/** ExoPlayer's Util.SDK_INT as the merged event-dispatcher lambdas read it before they post. */
public final class Timing {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;
}
