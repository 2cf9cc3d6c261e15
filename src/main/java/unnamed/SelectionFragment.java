/*
 * A fragment base that keeps listeners for selection changes.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.LinkedHashSet;

public abstract class SelectionFragment<S> extends Fragment {
    public final LinkedHashSet<OnSelectionChangedListener<S>> listeners = new LinkedHashSet<>();

    public boolean addOnSelectionChangedListener(OnSelectionChangedListener<S> listener) {
        // The LinkedHashSet keeps insertion order and ignores duplicates, so adding the same
        // listener twice returns false.
        return this.listeners.add(listener);
    }
}
