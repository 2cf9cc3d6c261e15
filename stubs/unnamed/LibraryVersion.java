/* Stand-in for Firebase common's LibraryVersion (package-private in the published library), written from its callers. */
package unnamed;

public interface LibraryVersion {
    String getName();

    String getVersion();
}
