/* Stand-in for Material's DrawingDelegate (package-private in the published library), reduced to the active segment
   that the indeterminate animators fill in. */
package unnamed;

public final class IndicatorPainter {

    /** One coloured stretch of the indicator, start and end as fractions of the track. */
    public static final class Segment {
        public float start;
        public float end;
        public int color;
        public int gapSize;
    }
}
