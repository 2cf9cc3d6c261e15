package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small static helpers that share one name: the rating record of the rating dialogs, the tool
 * type ordinal, and a few value and null checks.
 */
public final class Preconditions {
    private static final String RATING_PREFS = "smart_rating_prefs";

    /**
     * Records a rating given in a rating dialog: the count of ratings, the last stars and the time
     * the prompt was made.
     */
    public static void rateAppOnGooglePlay(Context context, int rating, long timestamp) {
        SharedPreferences prefs = context.getSharedPreferences(RATING_PREFS, Context.MODE_PRIVATE);
        prefs.edit()
                .putInt("rating_count", prefs.getInt("rating_count", 0) + 1)
                .putInt("last_rating", rating)
                .putLong("last_rating_time", timestamp)
                .apply();
    }

    /** How many times a rating was given so far. */
    public static int getRatingCount(Context context) {
        return context.getSharedPreferences(RATING_PREFS, Context.MODE_PRIVATE).getInt("rating_count", 0);
    }

    /** The ordinal of a raw tool type. */
    public static int ordinalOf(int type) {
        return ToolTypes.toIndex(type);
    }

    /** (a - b) * c + d; with a = end, b = d = start and c = fraction it is the linear blend. */
    public static float lerp(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    public static String concat(String text, long value) {
        return text + value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void verify(Object value) {
        checkNotNull(value);
    }

    public static void r(Object value) {
        checkNotNull(value);
    }
}
