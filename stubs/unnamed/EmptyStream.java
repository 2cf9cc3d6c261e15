/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** The stream that ends empty at once. */
public final class EmptyStream extends ValueStream<Object> {

    public static final EmptyStream INSTANCE = new EmptyStream();

    @Override
    public void subscribe(Observer<? super Object> observer) {
        observer.onComplete();
    }
}
