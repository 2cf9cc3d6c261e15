/* Stand-in for an unidentified library internal: a player's current progress, handed to its listeners
   (DispatchRunnable2 8). */
package unnamed;

public final class PlayerListenerHost {
    public float progress;
}
