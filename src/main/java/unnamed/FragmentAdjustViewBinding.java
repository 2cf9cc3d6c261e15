/*
 * Keeps the adjust panel's root, level bar, close, done and reset controls and its list in final
 * fields. The constructor sets them once, with arguments in alphabetical order after the root.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.zaldezo.photosweet.editor.puzzle.DegreeSeekBar;

/**
 * Views of fragment_adjust_view (the adjust panel).
 */
public final class FragmentAdjustViewBinding {
    public final FrameLayout root;
    /**
     * A DegreeSeekBar from the editor's puzzle package, not a platform SeekBar.
     */
    public final DegreeSeekBar adjustLevel;
    public final ImageView ivClose;
    public final ImageView ivDone;
    public final LinearLayout llReset;
    public final RecyclerView rvAdjustView;

    public FragmentAdjustViewBinding(FrameLayout root, DegreeSeekBar adjustLevel, ImageView ivClose, ImageView ivDone, LinearLayout llReset, RecyclerView rvAdjustView) {
        this.root = root;
        this.adjustLevel = adjustLevel;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.llReset = llReset;
        this.rvAdjustView = rvAdjustView;
    }
}
