/* Stand-in for an obfuscated ExoPlayer 2.19 name: the progressive media source as the listener of its
   period (package-private in the published library). Written from the first-commit lambda that calls it. */
package com.google.android.exoplayer2.source;

public interface n {
    /** The period learned its duration, whether it can seek, and whether it is live. */
    void x(long durationUs, boolean isSeekable, boolean isLive);
}
