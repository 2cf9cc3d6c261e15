package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Picks the picker grid's column count from the screen size and orientation. */
public class ColumnHelper {

    public int getColumnCount(Context context, Configuration configuration) {
        boolean tablet = (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        boolean landscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (tablet) {
            return landscape ? 6 : 4;
        }
        return landscape ? 5 : 3;
    }
}
