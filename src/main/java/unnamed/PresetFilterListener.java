/*
 * Sets up a FilterListener over a mutable copy of the preset effects, so changes to the list don't
 * write into the shared PRESETS array.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;

public final class PresetFilterListener
extends FilterListener {
    public PresetFilterListener(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity, new ArrayList<>(Arrays.asList(BitmapEffects.PRESETS)));
    }
}
