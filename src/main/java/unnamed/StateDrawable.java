package unnamed;

import android.graphics.drawable.Drawable;

/** A drawable whose look follows a state; a posted task asks its host to redraw it. */
public abstract class StateDrawable extends Drawable {
}
