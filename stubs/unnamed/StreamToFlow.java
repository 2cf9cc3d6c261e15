/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** A stream handed on as a flow of zero or one campaign lists. */
public final class StreamToFlow<T> extends ValueStream<T> {

    public final SingleProducer<T> source;

    public StreamToFlow(SingleProducer<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
