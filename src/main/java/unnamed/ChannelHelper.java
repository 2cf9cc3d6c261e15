package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Notification channels of the push and reminder notifications (API 26 and later).
 */
public final class ChannelHelper {

    /** Nothing has to be set up before a channel is built; kept for the reminder's call. */
    public static void prepareChannels() {
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }
}
