package unnamed;

/** App settings; DEFAULT_CONFIG holds the defaults. */
public final class AppConfig {

    public static final AppConfig DEFAULT_CONFIG = new AppConfig();
}
