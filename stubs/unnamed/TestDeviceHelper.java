/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** Whether this install is new and whether it is a test device. */
public final class TestDeviceHelper {

    public boolean isFreshInstall;
    public boolean isTestDevice;
}
