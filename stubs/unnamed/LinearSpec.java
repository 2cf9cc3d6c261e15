/* Stand-in for Material's LinearProgressIndicatorSpec as a newer release than the one on the class path has it (with
   a gap between segments), written from its caller. */
package unnamed;

public final class LinearSpec {
    public int[] colors;
    public int gapSize;
}
