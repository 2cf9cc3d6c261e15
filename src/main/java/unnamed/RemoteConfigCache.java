package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remote-config values fetched in this run, by key. Empty until a fetch stores values, so every
 * reader falls back to its cached or default value.
 */
public final class RemoteConfigCache {
    private static volatile RemoteConfigCache instance;
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public static RemoteConfigCache getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigCache.class) {
                if (instance == null) {
                    instance = new RemoteConfigCache();
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        String value = values.get(key);
        return value != null ? value : defValue;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return AdLogger.parseBoolean(values.get(key), defValue);
    }
}
