/* Stand-in for an unidentified library internal, written from SwitchRunnable 2: a controller that tells its
   listener a token's new state. */
package unnamed;

public final class Controller {
    public final Listener listener;

    public Controller(Listener listener) {
        this.listener = listener;
    }

    /** Told when a token changes state. */
    public interface Listener {
        void onTokenState(Token token, int state);
    }
}
