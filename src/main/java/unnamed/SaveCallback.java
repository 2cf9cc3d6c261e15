package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Beauty done (worker thread): reads the reshaped image from the GPU view; the bitmap comes back
 * through CallbackDispatcher.postBitmap, which posts SwitchRunnable 7 on callbackHandler.
 */
public final class SaveCallback implements Runnable {
    public final BeautyFragment fragment;
    public final Handler callbackHandler = new Handler(Looper.getMainLooper());

    public SaveCallback(BeautyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BeautyViewBinding binding = fragment.binding;
        if (binding != null) {
            // postBitmap serves SaveCallback whatever the kind
            binding.gpuImageView.getResultBitmap(new CallbackDispatcher(this, 0));
        }
    }
}
