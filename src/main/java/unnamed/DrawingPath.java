package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One brush stroke of the splash view, with the paint it was drawn with.
 */
public final class DrawingPath {
    public final Path path;
    public final Paint paint;

    public DrawingPath(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }
}
