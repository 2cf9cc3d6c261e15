/* Stand-in for ExoPlayer 2.19's DefaultDrmSessionManager as the first-commit preacquire lambda reads it: its
   prepare count (p), playback looper (t), preacquired references (n), acquireSession (d) and the
   PreacquiredSessionReference (c) are private in the published library. No DRM scheme is supported here. */
package unnamed;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.ErrorStateDrmSession;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import java.util.HashSet;
import java.util.Set;

public class DefaultDrmSessionManager {

    /** How many times prepare ran without a matching release. */
    public int p;
    /** The looper of the playback thread, set once the manager is used. */
    public Looper t;
    /** The sessions acquired ahead of playback. */
    public final Set<c> n = new HashSet<>();

    /**
     * Acquires a session for the format. A format without DRM data needs none; any other gets a
     * session in the error state, since no scheme is supported.
     */
    public DrmSession d(Looper playbackLooper, DrmSessionEventListener.EventDispatcher eventDispatcher,
                        Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        if (format.drmInitData == null) {
            return null;
        }
        return new ErrorStateDrmSession(new DrmSession.DrmSessionException(
                new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME),
                PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED));
    }

    /** A session acquired before playback for one listener; released when the reference is. */
    public static final class c {
        public final DefaultDrmSessionManager this$0;
        public final DrmSessionEventListener.EventDispatcher a;
        public DrmSession b;
        /** Set once the reference is released. */
        public boolean c;

        public c(DefaultDrmSessionManager owner, DrmSessionEventListener.EventDispatcher eventDispatcher) {
            this.this$0 = owner;
            this.a = eventDispatcher;
        }
    }
}
