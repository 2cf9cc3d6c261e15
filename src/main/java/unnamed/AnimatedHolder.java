package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * A view with an animation that repeats: TaskRunnable2 (14) starts it and posts repeatTask.
 */
public final class AnimatedHolder {
    public final View view;
    public final Animator animation;
    public final Runnable repeatTask;

    public AnimatedHolder(View view, Animator animation, Runnable repeatTask) {
        this.view = view;
        this.animation = animation;
        this.repeatTask = repeatTask;
    }
}
