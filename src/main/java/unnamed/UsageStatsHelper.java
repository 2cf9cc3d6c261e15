package unnamed;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.List;

/**
 * Reads when a package was last used, from the system usage stats of the last week.
 */
public final class UsageStatsHelper {

    /**
     * {last time used} in ms for the package; {0} when the stats are not available (no usage
     * access).
     */
    public static long[] getUsageTimes(Context context, String packageName) {
        long[] times = new long[1];
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return times;
        }
        long now = System.currentTimeMillis();
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 7L * 24 * 60 * 60 * 1000, now);
        if (stats != null) {
            for (UsageStats s : stats) {
                if (packageName.equals(s.getPackageName())) {
                    times[0] = Math.max(times[0], s.getLastTimeUsed());
                }
            }
        }
        return times;
    }
}
