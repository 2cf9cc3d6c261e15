/*
 * Loads an indicator template through DataLoader under the key DataKeys.get(3004, activity),
 * expands it into numbered items in the presenter's list, then posts a completion back through the
 * presenter.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.zaldezo.photosweet.editor.model.IndicatorItem;

/**
 * Fills the presenter's indicator list from loaded data, then posts CompletionRunnable with code 19.
 */
public final class IndicatorLoader implements Runnable {
    public final IndicatorPresenter owner;

    public IndicatorLoader(IndicatorPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public final void run() {
        IndicatorPresenter presenter = this.owner;
        try {
            FragmentActivity activity = presenter.activity;
            IndicatorItem item = (IndicatorItem) new DataLoader(activity).load(DataKeys.get(3004, activity));
            int count;
            // A missing template counts as zero, so the existing list is left untouched.
            if (item != null) {
                count = item.count;
            } else {
                count = 0;
            }
            if (count > 0) {
                presenter.indicators.clear();
                // Numbering of the generated items starts at 1.
                for (int index = 0; index < count; index++) {
                    int number = index + 1;
                    // Each number fills both format strings; if nameFormat were "Item %d" and
                    // count 3, the names would be "Item 1", "Item 2" and "Item 3".
                    presenter.indicators.add(new IndicatorItem(String.format(item.nameFormat, Integer.valueOf(number)), String.format(item.valueFormat, Integer.valueOf(number))));
                }
            }
            // Reached only if nothing above threw; any Throwable from loading or formatting skips
            // this post and is dropped silently.
            presenter.post(new CompletionRunnable(this, 19));
        } catch (Throwable ignored) {
        }
    }
}
