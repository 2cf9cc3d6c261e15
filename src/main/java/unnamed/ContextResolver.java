package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * The context an ad manager works with: the one passed in, else the one it was made with.
 */
public final class ContextResolver {
    private final WeakReference<Context> contextRef;

    public ContextResolver(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Nullable
    public Context resolve(@Nullable Context context) {
        return context != null ? context : contextRef.get();
    }
}
