/* Stand-in for Firebase In-App Messaging display's inflater Dagger module (not in the build): the message it
   provides. */
package unnamed;

public final class UiModule {
    public ServiceComponent serviceComponent;
}
