package unnamed;

/**
 * A {@code Runnable} which queues a call for the source's request on its dispatcher.
 */
public final class ConnectionStarter implements Runnable {

    public final RequestOwner source;

    public ConnectionStarter(RequestOwner source) {
        this.source = source;
    }

    @Override
    public void run() {
        CallRequest request = source.request;
        QueuedCall call = new RequestCall(request);
        CallDispatcher dispatcher = request.dispatcher;
        // The call gets its dispatcher before it is queued.
        call.dispatcher = dispatcher;
        dispatcher.queue.add(call);
        // Starts only when no call is current; otherwise the call waits in the queue.
        if (dispatcher.current == null) {
            dispatcher.start();
        }
    }

}
