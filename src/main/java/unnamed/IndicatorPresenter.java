package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.zaldezo.photosweet.editor.model.IndicatorItem;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleBackgroundFragment;

import java.util.ArrayList;

/**
 * The pattern list of the collage background panel, as IndicatorLoader fills it: indicators is
 * the adapter's own item list, and post runs on the panel's UI thread.
 */
public final class IndicatorPresenter {
    public final PuzzleBackgroundFragment fragment;
    public final FragmentActivity activity;
    public final BackgroundIndicatorAdapter adapter;
    public final FragmentPuzzleBackgroundViewBinding binding;
    public final ArrayList<IndicatorItem> indicators;

    public IndicatorPresenter(PuzzleBackgroundFragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.activity;
        this.adapter = fragment.patternAdapter;
        this.binding = fragment.binding;
        this.indicators = fragment.patternAdapter.getItemList();
    }

    public void post(Runnable runnable) {
        fragment.runOnUiThread(runnable);
    }
}
