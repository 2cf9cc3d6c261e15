package unnamed;

/** A request and the dispatcher its calls go to. */
public final class CallRequest {

    public final CallDispatcher dispatcher;

    public CallRequest(CallDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
