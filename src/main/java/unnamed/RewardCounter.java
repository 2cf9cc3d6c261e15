/*
 * Stores three integer counts per key in one private preferences file, under names built as key
 * plus _count, _impressions or _clicks, and rebuilds them into a RewardRecord on read; get and
 * save are plain aliases of getRecord and saveCount.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the ad counts per key in preferences. One instance is shared by all loaders and managers.
 */
public final class RewardCounter {
    public static RewardCounter instance;

    private static final String PREFS = "ap_ad_counters";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The counts stored for key, or null when none of them was ever saved.
     */
    public RewardRecord getRecord(Context context, String key) {
        if (context == null || key == null) {
            // A null context or key gives null, the same as a key never saved.
            return null;
        }
        SharedPreferences p = prefs(context);
        // A key counts as saved if any one of its three names exists, and the missing ones read as
        // 0: a lone "home_clicks" of 2 gives counts 0, 0 and 2.
        if (!p.contains(key + "_count") && !p.contains(key + "_impressions") && !p.contains(key + "_clicks")) {
            return null;
        }
        RewardRecord record = new RewardRecord();
        record.counter.set(p.getInt(key + "_count", 0));
        record.impressions.set(p.getInt(key + "_impressions", 0));
        record.clicks.set(p.getInt(key + "_clicks", 0));
        return record;
    }

    public RewardRecord get(Context context, String key) {
        return getRecord(context, key);
    }

    public void saveCount(Context context, int count, String key) {
        put(context, key + "_count", count);
    }

    public void save(Context context, int count, String key) {
        saveCount(context, count, key);
    }

    public void setImpressions(Context context, int impressions, String key) {
        put(context, key + "_impressions", impressions);
    }

    public void setClicks(Context context, int clicks, String key) {
        put(context, key + "_clicks", clicks);
    }

    private static void put(Context context, String name, int value) {
        // With a null context the write is dropped without notice.
        if (context != null) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following getRecord already sees the value.
            prefs(context).edit().putInt(name, value).apply();
        }
    }
}
