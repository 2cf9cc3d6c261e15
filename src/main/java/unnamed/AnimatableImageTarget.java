/*
 * Glide image-view target that keeps the loaded resource's Animatable, starts it when a resource
 * arrives, and stops or restarts it through Glide's lifecycle callbacks. Subclasses only decide
 * how a resource goes into the view, through setResource.
 */
package unnamed;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableImageTarget<Z> extends ImageViewTarget<Z> implements Transition.ViewAdapter {
    /**
     * Set only while the current resource is Animatable; it becomes null after any load start,
     * clear or failure.
     */
    @Nullable
    public Animatable animatable;

    public AnimatableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable drawable) {
        // The previous resource is dropped before the placeholder is shown, so the placeholder
        // replaces the old image.
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
        super.onLoadCleared(drawable);
        Animatable animatable = this.animatable;
        // The animation is stopped before its reference is dropped, so a later onStart has nothing
        // left to restart.
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> resourceTransition) {
        // The resource is only set here when no transition took care of it
        if (resourceTransition == null || !resourceTransition.transition(resource, this)) {
            setResource(resource);
        }
        // This runs even when a transition set the resource, so an animated resource starts either
        // way.
        if (resource instanceof Animatable) {
            Animatable animatable = (Animatable) resource;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        this.animatable = null;
    }

    public abstract void setResource(@Nullable Z resource);
}
