package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Glide drawable transitions used by the picker lists. */
public final class DrawableTransitions {

    /** The default cross-fade. */
    public static DrawableTransitionOptions standard() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
