/*
 * Wraps another ActivityResultLauncher and forwards launch, unregister and getContract to it
 * unchanged, so callers hold this type while the registration and result handling stay with the
 * wrapped launcher.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

/**
 * A registered launcher, as handed out by the app-open ad activity.
 */
public class ResultLauncher<I> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncher<I> launcher;

    public ResultLauncher(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(I input, @Nullable ActivityOptionsCompat options) {
        // The options, null included, are passed through as given.
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @NonNull
    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}
