/*
 * Sets up Lottie font loading: the AssetManager comes from the callback's View context, with empty
 * typeface and filename maps and ".ttf" as the default extension.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;

public final class FontAssetLoader {

    public final MutablePair<String> fontFamilies = new MutablePair<>();

    public final AssetManager assets;

    public final HashMap fontTypefaces = new HashMap<>();
    public final HashMap fontFilenames = new HashMap<>();

    public String fontExtension = ".ttf";

    public FontAssetLoader(Drawable.Callback callback) {

        // A non-View callback, or null, logs a warning and leaves assets null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }
        assets = ((View) callback).getContext().getAssets();
    }

}
