/*
 * Builds a user-agent string from library name/version pairs. It has a fixed part, joined once
 * from the constructor's set, plus whatever the registry holds at call time.
 */
package unnamed;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentProvider implements UserAgentPublisher {
    public final LibraryVersionRegistry registry;
    public final String userAgent;

    /**
     * Joins the entries as name/version pairs separated by single spaces, in iteration order; for
     * example, {a 1, b 2} gives "a/1 b/2". An empty set gives an empty string.
     */
    public static String joinAgents(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.getName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String getUserAgent() {
        LibraryVersionRegistry registry = this.registry;
        Set versions;
        synchronized (registry.versions) {
            // Only the emptiness check happens under the lock, because the unmodifiable set is a
            // view. The join below reads getVersions() outside the lock.
            versions = Collections.unmodifiableSet(registry.versions);
        }
        // With no registry entries, the fixed part is returned alone, with no trailing space.
        if (versions.isEmpty()) {
            return this.userAgent;
        }
        return this.userAgent + " " + joinAgents(registry.getVersions());
    }

    public UserAgentProvider(Set<LibraryVersion> set, LibraryVersionRegistry registry) {
        this.userAgent = joinAgents(set);
        this.registry = registry;
    }
}
