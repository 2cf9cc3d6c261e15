/* Stand-in for Firebase In-App Messaging's clock interface (not in the build), written from its implementor. */
package unnamed;

public interface Clock2 {
    long now();
}
