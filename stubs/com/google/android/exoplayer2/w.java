/* Stand-in for an obfuscated ExoPlayer 2.19 name (the player API with its listener) as first-commit code uses it. */
package com.google.android.exoplayer2;

public interface w {

    interface b {
        void p(Object state);

        /** The events of one iteration, after the listeners were told each. */
        void r(c events);

        void D(unnamed.tj3 state);
    }

    /** The set of events that happened in one iteration. */
    final class c {
        public final com.google.android.exoplayer2.util.FlagSet flags;

        public c(com.google.android.exoplayer2.util.FlagSet flags) {
            this.flags = flags;
        }
    }
}
