/* Stand-in for an internal of the IAB OM SDK (com.iab.omid): the live ad sessions; none without the SDK. */
package unnamed;

import java.util.ArrayList;

public final class HierarchyRegistry {
    public static HierarchyRegistry instance;
    public final ArrayList<ViewNode> nodes = new ArrayList<>();
}
