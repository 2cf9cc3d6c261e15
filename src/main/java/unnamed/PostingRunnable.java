/*
 * Defers one call: when run, it hands request and callback to the listener held by holder, reading
 * that listener at run time.
 */
package unnamed;

public final class PostingRunnable implements Runnable {
    public final EventHolder holder;
    public final EventCallback callback;
    public final EventRequest request;

    public PostingRunnable(EventHolder holder, EventCallback callback, EventRequest request) {
        this.holder = holder;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
         holder.listener.handle(request, callback);
    }
}
