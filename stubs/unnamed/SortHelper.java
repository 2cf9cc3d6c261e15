/* Stand-in for an unidentified library internal (R8-renamed) whose entries SwitchComparator kind 0
   sorts by their resource's order; written from that comparator. */
package unnamed;

public final class SortHelper {

    /** A resource with its place in the sort. */
    public static final class Resource {
        public final int order;

        public Resource(int order) {
            this.order = order;
        }
    }

    public static final class ResourceEntry {
        public final Resource resource;

        public ResourceEntry(Resource resource) {
            this.resource = resource;
        }
    }

    /** Lower order first. */
    public static int compareOrder(int order1, int order2) {
        return Integer.compare(order1, order2);
    }
}
