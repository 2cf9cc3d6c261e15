/* Stand-in for Firebase In-App Messaging display's binding-wrapper factory (not in the build), written from its
   Dagger provider. */
package unnamed;

import android.app.Application;

public final class ApplicationSettings {
    public ApplicationSettings(Application application) {
    }
}
