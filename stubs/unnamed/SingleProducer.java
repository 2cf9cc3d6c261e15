/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** A source that is subscribed to with a ValueStream observer. */
public interface SingleProducer<T> {
    void subscribe(ValueStream.Observer<? super T> observer);
}
