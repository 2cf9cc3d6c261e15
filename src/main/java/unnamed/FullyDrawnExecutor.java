package unnamed;

/** An activity's report-fully-drawn executor: the one runnable it still has to run. */
public final class FullyDrawnExecutor {

    public Runnable b;
}
