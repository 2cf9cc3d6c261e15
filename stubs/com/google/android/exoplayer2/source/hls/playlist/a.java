/* Stand-in for an obfuscated ExoPlayer 2.19 name: the HLS playlist tracker (`hls.playlist.a`) and its
   per-playlist bundle (`a.b`). Private in the published HLS module; written from the first-commit lambda. */
package com.google.android.exoplayer2.source.hls.playlist;

import android.net.Uri;

public final class a {

    /** One media playlist the tracker follows. */
    public static final class b {
        /** Set while a reload is waiting to run. */
        public boolean i;

        /** Loads the playlist now. No HLS loader is bundled here, so nothing is fetched. */
        public void c(Uri playlistUrl) {
        }
    }
}
