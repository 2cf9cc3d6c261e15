/* Stand-in for ExoPlayer 2.19's DefaultDrmSession (package-private in the published library) as TaskRunnable2 case 9
   uses it: the release of one reference (b). */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public class DefaultDrmSession {
    public int referenceCount;

    /** Drops one reference; the event dispatcher, when given, is the one that acquired it. */
    public void b(@Nullable DrmSessionEventListener.EventDispatcher eventDispatcher) {
        if (referenceCount > 0) {
            referenceCount--;
        }
    }
}
