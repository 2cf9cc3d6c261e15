package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

/**
 * Wraps a bitmap resource as a drawable. Size and release are delegated to the wrapped resource.
 */
public final class BitmapDrawableResource implements eq2, s91 {
    public final Resources resources;
    public final eq2<Bitmap> bitmapResource;

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull eq2<Bitmap> bitmapResource) {
        n80.p(resources);
        this.resources = resources;
        n80.p(bitmapResource);
        this.bitmapResource = bitmapResource;
    }

    @Override
    public final int a() {
        return this.bitmapResource.a();
    }

    @Override
    public final void c() {
        this.bitmapResource.c();
    }

    @Override
    @NonNull
    public final Class<BitmapDrawable> d() {
        return BitmapDrawable.class;
    }

    @Override
    @NonNull
    public final Object get() {
        // Each call builds a new BitmapDrawable around the same bitmap.
        Bitmap bitmap = this.bitmapResource.get();
        return new BitmapDrawable(this.resources, bitmap);
    }

    @Override
    public final void initialize() {
        // Initialization is passed on only when the wrapped resource supports it.
        eq2<Bitmap> resource = this.bitmapResource;
        if (resource instanceof s91) {
            ((s91) resource).initialize();
        }

    }
}
