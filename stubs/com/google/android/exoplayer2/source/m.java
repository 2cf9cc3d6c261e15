/* Stand-in for an obfuscated ExoPlayer 2.19 internal (the progressive media period, package-private in the published
   library) as TaskRunnable2 case 10 uses it: a step posted to the period. */
package com.google.android.exoplayer2.source;

public abstract class m {
    /** The seek map (y) and the icy headers of the stream (r), which make it unseekable. */
    public com.google.android.exoplayer2.extractor.SeekMap y;
    public Object r;
    /** Duration (z), input length (F), live flag (A) and data type (B). */
    public long z;
    public long F;
    public boolean A;
    public int B;
    /** The source listening to this period (g) and whether it is prepared (v). */
    public Object g;
    public boolean v;

    public abstract void m();
}
