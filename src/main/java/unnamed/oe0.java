package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's disk cache strategies under their shrunk name; a is the first of them, ALL.
 */
public final class oe0 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
}
