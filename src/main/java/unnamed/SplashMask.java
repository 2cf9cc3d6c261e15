package unnamed;

import android.graphics.Bitmap;

/**
 * A splash or blur shape: the mask that reveals the photo and the shadow drawn around it.
 */
public final class SplashMask {
    public final Bitmap mask;
    public final Bitmap shadow;

    public SplashMask(Bitmap mask, Bitmap shadow) {
        this.mask = mask;
        this.shadow = shadow;
    }
}
