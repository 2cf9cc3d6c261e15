/* Stand-in for an internal of RxJava 2 (its Observable operator base, package-private there), written from its callers. */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/** An Observable that reads from one upstream source. */
public abstract class AbstractSource<T, U> extends Observable<U> {
    public final ObservableSource<T> source;

    public AbstractSource(ObservableSource<T> source) {
        this.source = source;
    }
}
