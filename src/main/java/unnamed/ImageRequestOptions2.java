package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/** Glide request options for the picker's thumbnails; build() locks them for sharing. */
public class ImageRequestOptions2 extends BaseRequestOptions<ImageRequestOptions2> {

    public ImageRequestOptions2 build() {
        return lock();
    }
}
