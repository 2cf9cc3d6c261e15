/*
 * Pairs an AppConfig with the settings store fetched from ServiceLocator each time a holder is
 * built. Defaults offers AppConfig.DEFAULT_CONFIG through one shared static instance.
 */
package unnamed;

public final class ConfigHolder {
    public static final Defaults defaultInstance = new Defaults();

    public final AppConfig config;

    public final SettingsStore store = ServiceLocator.getSettings();

    public static final class Defaults {

        public final AppConfig config = AppConfig.DEFAULT_CONFIG;

        public Defaults() {
        }
    }

    public ConfigHolder(AppConfig appConfig) {
        this.config = appConfig;
    }
}
