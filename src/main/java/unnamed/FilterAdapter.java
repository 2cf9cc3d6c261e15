package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * The collage screen's filter list; filled once the filters are loaded.
 */
public class FilterAdapter extends FilterListener {

    public FilterAdapter(@NonNull Context context) {
        super(context, new ArrayList<>());
    }
}
