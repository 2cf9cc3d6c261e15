package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Static Glide entry points used by the ad screens and the collage editor. */
public final class ImageLoader {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    /** Loads the image at url into view. */
    public static void load(String url, ImageView view) {
        Glide.with(view).load(url).into(view);
    }
}
