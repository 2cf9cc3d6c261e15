package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Loads ads one after another: scheduleNext posts the next load after a delay. */
public final class AdLoaderOwner {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable load;
    public final long delayMillis;

    public AdLoaderOwner(Runnable load, long delayMillis) {
        this.load = load;
        this.delayMillis = delayMillis;
    }

    public void scheduleNext() {
        handler.removeCallbacks(load);
        handler.postDelayed(load, delayMillis);
    }

    /** A retry that goes back to its owner's schedule. */
    public static final class Retry {
        public final AdLoaderOwner this$0;

        public Retry(AdLoaderOwner owner) {
            this.this$0 = owner;
        }
    }
}
