package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of AdRecyclerView's default mode: the old ad fades out, the new one fades in.
 */
public final class DefaultAdItemAnimator extends DefaultItemAnimator {
    public DefaultAdItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
