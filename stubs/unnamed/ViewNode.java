/* Stand-in for an internal of the IAB OM SDK (com.iab.omid): an ad session, written from its callers. */
package unnamed;

public class ViewNode {
    public String tag;
    public ViewState state;
}
