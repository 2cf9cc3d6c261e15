/*
 * Dagger Factory whose get always returns one fixed string; Holder keeps a single shared instance.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class EventsAuthority implements Factory {

    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }

    public static final class Holder {
        /**
         * Created when Holder is first accessed, by class initialization.
         */
        public static final EventsAuthority INSTANCE = new EventsAuthority();
    }
}
