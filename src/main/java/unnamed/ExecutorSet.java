package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Three executors distinguished by qualifier. The constructor takes them as blocking, lightweight,
 * then background.
 */
public final class ExecutorSet {

    public final Executor backgroundExecutor;

    public final Executor blockingExecutor;

    public final Executor lightweightExecutor;

    public ExecutorSet(@NonNull @BlockingExecutor Executor blockingExecutor, @NonNull @LightweightExecutor Executor lightweightExecutor, @NonNull @BackgroundExecutor Executor backgroundExecutor) {
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.backgroundExecutor = backgroundExecutor;
    }
}
