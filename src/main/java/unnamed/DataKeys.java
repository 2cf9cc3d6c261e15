package unnamed;

import android.content.Context;

/**
 * Names of the app's data sets. A data set is named by its number (3004: background patterns).
 */
public final class DataKeys {

    public static String get(int id, Context context) {
        return String.valueOf(id);
    }
}
