package unnamed;

/** A point of a shape. */
public final class ShapePoint {

    public float x;
    public float y;

    public ShapePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
