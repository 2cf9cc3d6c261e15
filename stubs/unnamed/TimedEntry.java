/* Stand-in for an unidentified library internal (R8-renamed): an entry SwitchComparator kind 1
   sorts by its time. */
package unnamed;

public final class TimedEntry {
    /** Milliseconds. */
    public final long timestamp;

    public TimedEntry(long timestamp) {
        this.timestamp = timestamp;
    }
}
