/* Stand-in for Firebase common's GlobalLibraryVersionRegistrar (its version set is not public), written from its
   callers. */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LibraryVersionRegistry {
    public final Set<LibraryVersion> versions = new HashSet<>();

    public Set<LibraryVersion> getVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(versions);
        }
    }
}
