package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of AdRecyclerView's ANIM_NONE mode: changes show at once.
 */
public final class NoneItemAnimator extends DefaultItemAnimator {
    public NoneItemAnimator() {
        setAddDuration(0);
        setRemoveDuration(0);
        setMoveDuration(0);
        setChangeDuration(0);
        setSupportsChangeAnimations(false);
    }
}
