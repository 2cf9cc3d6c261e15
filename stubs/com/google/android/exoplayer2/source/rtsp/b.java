/* Stand-in for an obfuscated ExoPlayer 2.19 RTSP name as first-commit code uses it: EventDispatcher lists b.a among
   its interfaces but none of its methods is recognisably an RTSP callback, so it declares none. */
package com.google.android.exoplayer2.source.rtsp;

public final class b {

    public interface a {
    }
}
