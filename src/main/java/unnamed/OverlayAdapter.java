package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * The photo editor's overlay list; filled by the overlay thumbnail task.
 */
public final class OverlayAdapter extends FilterListener {

    public OverlayAdapter(@NonNull Context context) {
        super(context, new ArrayList<>());
    }
}
