/* Stand-in for an obfuscated ExoPlayer 2.19 RTSP internal (package-private in the published library) as TaskRunnable2
   case 12 uses it: a step posted to the RTSP client. No RTSP session is ever opened here, so it has nothing to do. */
package com.google.android.exoplayer2.source.rtsp;

public class f {

    public static void k(f client) {
    }
}
