/*
 * Pairs a Paint with a Path, copying both so later changes to the passed-in objects don't reach
 * them.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class PaintPathPair {
    public final Paint paint;
    public final Path path;

    public PaintPathPair(Path path, Paint paint) {
        this.paint = new Paint(paint);
        this.path = new Path(path);
    }
}
