/* Stand-in for Firebase Sessions' SessionEvent (not in the build), written from its encoder. */
package unnamed;

public final class SessionEvent {
    public Object eventType;
    public Object sessionData;
    public Object applicationInfo;
}
