/*
 * Keeps the layout panel's views in final fields set once by the constructor: the root, close and
 * done buttons, a tab bar, the layout and ratio lists, and the border controls.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;

/**
 * Views of fragment_puzzle_layout_view: the layout, border and ratio panel.
 */
public final class FragmentPuzzleLayoutViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * changeBorder is a LinearLayout container, not a button or bar.
     */
    @NonNull
    public final LinearLayout changeBorder;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final RecyclerView puzzleList;
    @NonNull
    public final RecyclerView ratioLayout;
    /**
     * Border width and corner radius use two separate SeekBars.
     */
    @NonNull
    public final SeekBar seekBorder;
    @NonNull
    public final SeekBar seekRadius;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * After the root, arguments come in alphabetical order. Same-typed pairs such as the two lists
     * and the two bars would still compile if swapped, so callers must keep this order.
     */
    public FragmentPuzzleLayoutViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout changeBorder, @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull RecyclerView puzzleList, @NonNull RecyclerView ratioLayout, @NonNull SeekBar seekBorder, @NonNull SeekBar seekRadius, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.changeBorder = changeBorder;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.puzzleList = puzzleList;
        this.ratioLayout = ratioLayout;
        this.seekBorder = seekBorder;
        this.seekRadius = seekRadius;
        this.tabLayout = tabLayout;
    }
}
