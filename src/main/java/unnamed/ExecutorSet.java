/*
 * Bundles three executors, selected by the Firebase Blocking, Lightweight and Background
 * qualifiers, so that they can be injected together.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;

import java.util.concurrent.Executor;

public final class ExecutorSet {

    public final Executor backgroundExecutor;

    public final Executor blockingExecutor;

    public final Executor lightweightExecutor;

    /**
     * The parameter order is blocking, lightweight, background, which differs from the field
     * order; positional callers must follow the parameters.
     */
    public ExecutorSet(@NonNull @Blocking Executor blockingExecutor, @NonNull @Lightweight Executor lightweightExecutor, @NonNull @Background Executor backgroundExecutor) {
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.backgroundExecutor = backgroundExecutor;
    }
}
