package unnamed;

/**
 * A banner config that also sizes the banner to the screen width (adaptive).
 */
public class BannerAdConfig extends BannerConfig {
    public boolean adaptive;
    /** Where a collapsible banner collapses to (1 top, 2 bottom). */
    public int collapseGravity;
}
