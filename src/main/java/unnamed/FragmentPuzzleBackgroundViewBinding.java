/*
 * Keeps the background panel's views in final fields set once by the constructor: the root, close
 * and done buttons, a tab bar, and four lists (blur, colour, gradient and pattern). The binding
 * does not decide which list is shown.
 */
package unnamed;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;

/**
 * Views of fragment_puzzle_background_view: the background panel.
 */
public final class FragmentPuzzleBackgroundViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView blurRecyclerView;
    @NonNull
    public final RecyclerView colorRecyclerView;
    @NonNull
    public final RecyclerView gradientRecyclerView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final RecyclerView rvPatternView;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * After the root, arguments come in alphabetical order. Four of them are RecyclerViews, so a
     * swap would still compile and would bind the wrong list to a field.
     */
    public FragmentPuzzleBackgroundViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView blurRecyclerView, @NonNull RecyclerView colorRecyclerView, @NonNull RecyclerView gradientRecyclerView, @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull RecyclerView rvPatternView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.blurRecyclerView = blurRecyclerView;
        this.colorRecyclerView = colorRecyclerView;
        this.gradientRecyclerView = gradientRecyclerView;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.rvPatternView = rvPatternView;
        this.tabLayout = tabLayout;
    }
}
