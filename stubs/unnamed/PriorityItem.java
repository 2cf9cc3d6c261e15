/* Stand-in for an unidentified library internal (R8-renamed): an item that SwitchComparator's
   default kind puts first when pinned, then by priority. */
package unnamed;

public interface PriorityItem {

    interface Priority {
        int getValue();
    }

    boolean isPinned();

    Priority getPriority();
}
