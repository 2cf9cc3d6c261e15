package unnamed;

import android.content.Context;

import java.util.Collection;

/**
 * Small checks used by the collage picker.
 */
public final class CommonUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Premium users see no ads. */
    public static boolean isAdFree(Context context) {
        return PremiumUtils.isPremiumUser(context);
    }
}
