/* Stand-in for a Dagger component of Firebase In-App Messaging (not in the build), written from its provider. */
package unnamed;

public interface Injector {
    Module provideModule();
}
