/*
 * Looks up a shared map in z14.a keyed by the model's yDt() value while holding the z14 class
 * lock, creating and registering an f61 for that key on first use. It then hands the callback to
 * that entry through d. Afterwards it notifies the w24 listener stored in y24.a, if one is set.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheInitializer implements p24 {
    @Override
    public final void a(Context context, c24 model, p24.a callback) {
        ConcurrentHashMap<String, f61> registered = z14.a;
        // The get-then-put on the map is two separate steps, so the class lock keeps two callers
        // that share this lock from each creating an entry for the same key.
        synchronized (z14.class) {
            if (model != null) {
                // Below API 23 no entry is created and the callback is never handed on.
                if (Build.VERSION.SDK_INT >= 23) {
                    ConcurrentHashMap<String, f61> caches = z14.a;
                    f61 cache = caches.get(model.yDt());
                    // Create and register a cache for this key on first use.
                    if (cache == null) {
                        cache = new f61(context, model);
                        caches.put(model.yDt(), cache);
                        model.bX();
                        model.yDt();
                    }
                    cache.d(callback);
                }
                model.bX();
                model.yDt();
            }
        }
        // This runs outside the lock and also runs when model is null.
        i61 listener = y24.a;
        if (listener != null) {
            ((w24) listener).d();
        }
    }
}
