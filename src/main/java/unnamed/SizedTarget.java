/*
 * Base Glide target that asks for the source's original size and stores its Request. Its
 * lifecycle, size-callback removal and load-start hooks do nothing, leaving subclasses to handle
 * the resource and clearing.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SizedTarget<R> implements Target<R> {
    /**
     * Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which is why the constructor check
     * passes.
     */
    public final int height = Integer.MIN_VALUE;
    @Nullable
    public Request request;
    public final int width = Integer.MIN_VALUE;

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    public SizedTarget() {
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        }
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback sizeReadyCallback) {
        // Answers at once, so Glide never waits for a measured size and no callback is kept for
        // removeCallback.
        sizeReadyCallback.onSizeReady(this.width, this.height);
    }

    @Override
    public final void removeCallback(@NonNull SizeReadyCallback sizeReadyCallback) {
    }

    @Override
    public final void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    @Nullable
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable drawable) {
    }

    /**
     * The only hook left overridable; failures are ignored by default.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
    }
}
