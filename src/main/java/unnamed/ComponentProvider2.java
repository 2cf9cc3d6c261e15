/*
 * Provider that asks the injector for its Module on every get and returns it. It fails through
 * Preconditions.checkNotNull when the injector returns null.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentProvider2 implements Provider {
    public final Injector component;

    public ComponentProvider2(Injector injector) {
        this.component = injector;
    }

    @Override
    public final Object get() {
        Module provideModule = this.component.provideModule();
        Preconditions.checkNotNull(provideModule);
        return provideModule;
    }
}
