/* Stand-in for an unidentified library internal: told a player's progress (DispatchRunnable2 8). */
package unnamed;

public interface ProgressListener {
    void onProgress(float progress);
}
