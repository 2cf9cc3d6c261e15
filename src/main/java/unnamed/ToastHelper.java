/*
 * Shows a short toast from a resource id or from text, using SafeToast on API level 25 and the
 * platform Toast on all other levels. Any Error triggers a garbage-collection request and any
 * other Throwable is swallowed, so callers never see a failure.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

public final class ToastHelper {
    public static void showToast(int resId, final Context context) {
        try {
            // Only API 25 exactly takes the SafeToast path; 24 and 26 use plain Toast.
            if (Build.VERSION.SDK_INT == 25) {
                SafeToast.make(context, context.getResources().getText(resId))
                        .show();
            } else {
                Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
            }
        } catch (Error ignored) {
            // System.gc is only a request; the toast is not retried.
            System.gc();
        } catch (Throwable ignored) {
        }
    }

    public static void showToastText(Context context, String text) {
        try {
            if (Build.VERSION.SDK_INT == 25) {
                SafeToast.make(context, text).show();
            } else {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        } catch (Error ignored) {
            System.gc();
        } catch (Throwable ignored) {
        }
    }
}
