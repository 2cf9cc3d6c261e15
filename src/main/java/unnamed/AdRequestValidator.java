package unnamed;

import android.content.Context;

/**
 * Whether an ad may be requested or shown at all: never for a premium (ad-free) user.
 */
public final class AdRequestValidator {
    public static boolean isInvalidRequest(Context context) {
        return context == null || PremiumUtils.isPremiumUser(context);
    }
}
