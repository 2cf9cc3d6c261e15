package unnamed;

import android.os.Build;

/**
 * The device's SDK level as the ad classes read it (under three names), and the null check they
 * run on their arguments.
 */
public final class VersionConstants {
    public static final int VERSION = Build.VERSION.SDK_INT;
    public static final int version = VERSION;
    public static final int sdkVersion = VERSION;

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
