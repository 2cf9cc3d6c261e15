/* Stand-in for an unidentified library internal (R8-renamed) whose class init SwitchComparator kind 2
   triggers by reading its table; nothing else of it is used. */
package unnamed;

public final class WidgetTints {
    /** Ids of the widgets that get tinted; none here. */
    public static final int[] TINTED_WIDGETS = new int[0];
}
