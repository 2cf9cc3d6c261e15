package unnamed;

/** Where the settings are kept. */
public final class SettingsStore {
}
