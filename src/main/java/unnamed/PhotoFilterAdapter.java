package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The photo editor's filter list; filled by the thumbnail task.
 */
public final class PhotoFilterAdapter extends FilterAdapter {

    public PhotoFilterAdapter(@NonNull Context context) {
        super(context);
    }
}
