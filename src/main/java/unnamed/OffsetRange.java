/*
 * A range from start to exclusive end, as held by BaseRange, tagged with an index.
 */
package unnamed;

public final class OffsetRange extends BaseRange {
    public final int index;

    public OffsetRange(int start, int endExclusive, int index) {
        super(start, endExclusive);
        this.index = index;
    }
}
