package unnamed;

/** A call waiting in a dispatcher's queue. */
public abstract class QueuedCall implements Runnable {

    public CallDispatcher dispatcher;
}
