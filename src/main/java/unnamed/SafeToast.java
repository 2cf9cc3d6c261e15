package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * A toast for Android 7.1, whose toast window can throw when its token is already gone.
 */
public final class SafeToast {
    private final Toast toast;

    private SafeToast(Toast toast) {
        this.toast = toast;
    }

    public static SafeToast make(Context context, CharSequence text) {
        return new SafeToast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public void show() {
        try {
            toast.show();
        } catch (Throwable ignored) {
        }
    }
}
