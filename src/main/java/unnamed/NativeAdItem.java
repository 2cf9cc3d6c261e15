package unnamed;

import android.view.ViewGroup;

/**
 * A list row that shows a native ad; the adapter hands it the row's empty container.
 */
public interface NativeAdItem extends AdItem {
    void bindAdView(ViewGroup container, int position);
}
