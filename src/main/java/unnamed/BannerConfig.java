package unnamed;

/**
 * How a banner is shown: collapsible (with a close button, at a position), reloaded on its own.
 */
public class BannerConfig {
    public boolean collapsible;
    public boolean showCloseButton;
    public boolean autoReload;
    /** Where a collapsible banner anchors (Gravity-like: 1 top, 2 bottom). */
    public int position;
}
