package unnamed;

/**
 * An action put off until later; perform runs it.
 */
public abstract class DeferredAction implements Runnable {

    public static void perform(DeferredAction action) {
        action.run();
    }
}
