/*
 * Shows a loaded image by casting the resource to a Drawable and setting it on the target view as
 * an ImageView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class DrawableTarget extends AnimatableImageTarget {

  @Override
  public void setResource(@Nullable Object resource) {
    Drawable drawable = ((Drawable) resource);
    ((ImageView) view).setImageDrawable(drawable);
  }

  protected DrawableTarget() {
    super(null);
  }
}
