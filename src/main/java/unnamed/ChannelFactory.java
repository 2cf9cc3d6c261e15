/*
 * Builds the reminder notification channel by passing a fixed id and the name "Reminders" to
 * ChannelHelper; callers must run on API 26 or later.
 */
package unnamed;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * The reminder's channel, "MY_NOTIFICATION_CHANNEL_ID".
 */
public final class ChannelFactory {

    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel create() {
        return ChannelHelper.createChannel("MY_NOTIFICATION_CHANNEL_ID", "Reminders");
    }
}
