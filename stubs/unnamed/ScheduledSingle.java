/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** Subscribes to its source on a scheduler. */
public final class ScheduledSingle<T> extends ValueStream<T> {

    public final SingleProducer<T> source;
    public final WorkScheduler scheduler;

    public ScheduledSingle(SingleProducer<T> source, WorkScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(final Observer<? super T> observer) {
        scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                source.subscribe(observer);
            }
        });
    }
}
