/* Stand-in for an obfuscated ExoPlayer 2.19 name: DrmSessionEventListener (`drm.b`) and its EventDispatcher
   (`b.a`), whose fields are private in the published library. Written from the first-commit lambdas that use it. */
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaSource;

public interface b {
    /** A DRM session event of one period. */
    void a0(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    /** Another DRM session event of one period. */
    void U(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    /** The dispatcher's window index (a) and period (b), handed to the listener with each event. */
    final class a {
        public final int a;
        public final MediaSource.MediaPeriodId b;

        public a(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }
    }
}
