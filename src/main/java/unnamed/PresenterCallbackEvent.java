/*
 * Dispatches one of three DRM key callbacks to a Presenter, chosen by the type given at
 * construction.
 */
package unnamed;

public final class PresenterCallbackEvent
implements ListenerSet.Event {
    public final int eventType;

    public PresenterCallbackEvent(Presenter.EventTime eventTime, int type) {
        this.eventType = type;
    }

    @Override
    public final void invoke(Object object) {
        // Type 0 reports keys loaded, 1 reports them restored, and any other value reports them
        // removed.
        switch (this.eventType) {
            default: {
                ((Presenter)object).onDrmKeysRemoved();
                return;
            }
            case 1: {
                ((Presenter)object).onDrmKeysRestored();
                return;
            }
            case 0: 
        }
        ((Presenter)object).onDrmKeysLoaded();
    }
}
