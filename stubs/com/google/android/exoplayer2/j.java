/* Stand-in for an obfuscated ExoPlayer 2.19 internal (the player implementation, package-private in the
   published library) as a first-commit listener lambda uses it: one state field handed to listeners. */
package com.google.android.exoplayer2;

public class j {
    public Object C;
    public static int H;
}
