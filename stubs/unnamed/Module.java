/* Stand-in for a value that a Dagger component of Firebase In-App Messaging provides (not in the build). */
package unnamed;

public interface Module {
}
