package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.g$c;

import java.util.LinkedHashSet;

public abstract class SelectionFragment<S> extends Fragment {
    /**
     * Keeps listeners in insertion order and ignores duplicates. add returns false if the listener
     * is already registered.
     */
    public final LinkedHashSet<OnSelectionChangedListener<S>> listeners = new LinkedHashSet<>();

    public boolean addOnSelectionChangedListener(g$c listener) {
        return this.listeners.add(listener);
    }
}
