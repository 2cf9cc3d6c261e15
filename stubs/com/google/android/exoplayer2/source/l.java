/* Stand-in for an obfuscated ExoPlayer 2.19 name (a media-source factory interface) that a first-commit
   dispatcher implements without calling any of its members. */
package com.google.android.exoplayer2.source;

public interface l {

    interface a {
    }
}
