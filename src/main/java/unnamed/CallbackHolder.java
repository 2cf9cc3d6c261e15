package unnamed;

/** Holds the object whose refresh a posted task runs. */
public final class CallbackHolder {

    public interface Refreshable {
        void refresh();
    }

    public final Refreshable outer;

    public CallbackHolder(Refreshable outer) {
        this.outer = outer;
    }
}
