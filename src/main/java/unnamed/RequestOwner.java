package unnamed;

/** Owns the request that a starter queues. */
public final class RequestOwner {

    public final CallRequest request;

    public RequestOwner(CallRequest request) {
        this.request = request;
    }
}
