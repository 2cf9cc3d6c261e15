/*
 * Adapts a Glide Bitmap resource into one that yields BitmapDrawables. Size and recycle calls go
 * to the wrapped resource, and initialize is passed on only when the wrapped resource is
 * Initializable.
 */
package unnamed;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

public final class BitmapDrawableResource implements Resource, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        // Both arguments go through Preconditions, so a null fails at construction rather than
        // later.
        Preconditions.checkNotNull(resources);
        this.resources = resources;
        Preconditions.checkNotNull(bitmapResource);
        this.bitmapResource = bitmapResource;
    }

    @Override
    public final int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public final void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    @NonNull
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    @NonNull
    public final Object get() {
        // Each call wraps the current bitmap in a new drawable. All of those drawables share the
        // one bitmap, so recycling this resource affects every one returned.
        Bitmap bitmap = this.bitmapResource.get();
        return new BitmapDrawable(this.resources, bitmap);
    }

    @Override
    public final void initialize() {
        Resource<Bitmap> resource = this.bitmapResource;
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }

    }
}
