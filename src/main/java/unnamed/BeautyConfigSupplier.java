/*
 * Supplies the event store configuration through one shared factory instance, whose get call
 * delegates to EventStoreModule_StoreConfigFactory.storeConfig each time.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;

public final class BeautyConfigSupplier implements Factory {

    public static final class Holder {
        public static final BeautyConfigSupplier INSTANCE = new BeautyConfigSupplier();
    }

    @Override
    public final Object get() {
        return EventStoreModule_StoreConfigFactory.storeConfig();
    }
}
