package unnamed;

/**
 * An active flag and a cancel request; TaskRunnable2 (17) clears active once cancelled.
 */
public final class FlagState {
    public boolean active;
    public boolean cancelled;
}
