package unnamed;

import android.view.View;

import com.zaldezo.photosweet.editor.tabindicator.TabIconIndicator;

/**
 * Posted by TabIconIndicator after a selection (kind 1): scrolls the tab strip so the selected tab
 * sits in the middle of the indicator.
 */
public final class SelectionRunnable implements Runnable {
    public final int position;
    public final int kind;
    public final Object target;

    public SelectionRunnable(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                TabIconIndicator indicator = (TabIconIndicator) target;
                View tab = indicator.tabStrip.getChildAt(position);
                if (tab != null) {
                    indicator.smoothScrollTo(tab.getLeft() - (indicator.getWidth() - tab.getWidth()) / 2, 0);
                }
                indicator.selectionUpdater = null;
                break;
            }
            default:
                break;
        }
    }
}
