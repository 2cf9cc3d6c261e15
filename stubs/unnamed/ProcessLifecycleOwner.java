/* Stand-in for an internal of AndroidX lifecycle (ProcessLifecycleOwner, whose fields are private in the published library), written from its callers. */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** The lifecycle of the whole process: started and resumed activity counts, and the sent events. */
public final class ProcessLifecycleOwner implements LifecycleOwner {

    /** Started activities. */
    public int a_4;
    /** Resumed activities. */
    public int b;
    /** Whether ON_PAUSE was sent. */
    public boolean c = true;
    /** Whether ON_STOP was sent. */
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
