/*
 * Supplies one of two objects chosen by providerId, casting delegate to a type that depends on
 * that id.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {

    public final Object delegate;
    public final int providerId;

    public ProviderFactory(Object delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Id 0 builds a new ApplicationSettings on every get from the Application that its
        // Provider yields. Any other id returns the UiModule's serviceComponent after
        // Preconditions.checkNotNull. A delegate of the wrong type throws ClassCastException.
        switch (providerId) {
            case 0: {
                return new ApplicationSettings((Application) ((Provider) delegate).get());
            }
            default: {
                ServiceComponent result = ((UiModule) delegate).serviceComponent;
                Preconditions.checkNotNull(result);
                return result;
            }
        }
    }
}
