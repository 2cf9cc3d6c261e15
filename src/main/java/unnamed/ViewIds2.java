/*
 * Holds two public, non-final static int view id values.
 */
package unnamed;

public final class ViewIds2 {
    public static int report_drawn = 0x7f0a036f;
    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a043b;
}
