/*
 * Keeps the root, close and done buttons and the single filter list of the filter-all panel in
 * final fields.
 */
package unnamed;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

/**
 * Views of fragment_puzzle_filter_view: the filter-all panel.
 */
public final class FragmentPuzzleFilterViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final RecyclerView rvFilter;

    public FragmentPuzzleFilterViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull RecyclerView rvFilter) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.rvFilter = rvFilter;
    }
}
