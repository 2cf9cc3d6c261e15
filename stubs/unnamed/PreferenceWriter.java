/* Stand-in for an unidentified internal, written from DispatchRunnable2 28: stores a flag under a key. */
package unnamed;

public interface PreferenceWriter {
    void put(String key, Boolean value);
}
