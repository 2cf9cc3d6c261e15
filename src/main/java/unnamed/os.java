package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * The share thumbnail's Glide transformation under its shrunk name: the image is cropped to fill
 * the view.
 */
public final class os extends CenterCrop {
}
