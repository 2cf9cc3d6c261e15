package unnamed;

/** The call that carries out one request, then lets its dispatcher start the next. */
public final class RequestCall extends QueuedCall {

    public final CallRequest request;

    public RequestCall(CallRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        dispatcher.finished(this);
    }
}
