/*
 * Builds the Lottie drawing Content for one layer of a composition, or returns null when there is
 * none.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface ContentFactory {
    @Nullable
    Content createContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer);
}
