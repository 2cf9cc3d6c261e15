package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A system service by its class. */
public final class ContextServices {

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
