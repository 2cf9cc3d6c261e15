/* Stand-in for an obfuscated ExoPlayer 2.19 internal: AudioRendererEventListener (`audio.a`) and its
   EventDispatcher (`a.a`, decompiled as a_2), whose fields are private in the published library.
   Written from the first-commit lambdas that use it. */
package com.google.android.exoplayer2.audio;

import android.os.Handler;

public interface a {
    /** Skip-silence was switched on or off. */
    void c(boolean skipSilenceEnabled);

    /** An audio error was reported. */
    void v(Exception error);

    /** The decoder counters of an enabled or disabled renderer. */
    void Z(com.google.android.exoplayer2.decoder.DecoderCounters counters);

    /** The audio decoder's counters are reported. */
    void Z(unnamed.AudioEvent counters);

    /** The dispatcher: posts each event on handler a to listener b. */
    final class a_2 {
        public final Handler a;
        public final com.google.android.exoplayer2.audio.a b;

        public a_2(Handler handler, com.google.android.exoplayer2.audio.a listener) {
            this.a = handler;
            this.b = listener;
        }
    }
}
