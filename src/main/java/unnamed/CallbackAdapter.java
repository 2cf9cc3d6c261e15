/*
 * Listener-set event that forwards to Presenter.notifyListener; any other listener type throws
 * ClassCastException.
 */
package unnamed;

public final class CallbackAdapter implements ListenerSet.Event {
    public CallbackAdapter(Presenter.Callback callback, int i) {
    }

    /**
     * listener must be a Presenter.
     */
    @Override
    public final void invoke(Object listener) {
        ((Presenter) listener).notifyListener();
    }
}
