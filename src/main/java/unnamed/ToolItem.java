package unnamed;

/**
 * One tool of an editor's tool bar: title, icon and raw tool type (see ToolTypes).
 */
public final class ToolItem {
    public final String title;
    public final int icon;
    public final int type;

    public ToolItem(String title, int icon, int type) {
        this.title = title;
        this.icon = icon;
        this.type = type;
    }
}
