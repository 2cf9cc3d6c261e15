package unnamed;

/**
 * A refresh that ends by complete; TaskRunnable2 (18) ends it unsuccessfully.
 */
public abstract class RefreshTask {
    public static final Object MARKER = new Object();

    public abstract void complete(boolean success);
}
