/*
 * Checks once, at class load, whether an Android main looper exists, and only then builds the
 * Android implementation reflectively, so the class also loads where Android classes are absent.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class AndroidComponentsHolder {
    /** The Android implementation, or null where the main looper is absent or it failed. */
    public static AndroidComponentsHolder components;

    static {
        boolean mainLooperAvailable;
        try {
            // A missing Looper class raises ClassNotFoundException, and an exception thrown by
            // getMainLooper arrives wrapped in InvocationTargetException, so either case counts as
            // unavailable.
            mainLooperAvailable = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null;
        }
        catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException exception) {
            mainLooperAvailable = false;
        }
        if (mainLooperAvailable) {
            try {
                components = (AndroidComponentsHolder)AndroidComponentsImpl.class.getConstructor().newInstance();
            }
            catch (Throwable throwable) {
            }
        }
    }
}
