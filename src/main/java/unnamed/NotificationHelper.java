/*
 * Posts notifications through the system NotificationManager fetched once in the constructor,
 * always under NOTIFICATION_ID. Channel creation, an API 26 call, is wrapped in a nested class.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Posts the reminder notification.
 */
public final class NotificationHelper {
    /** Every reminder uses this id, so a new one replaces the one shown. */
    public static final int NOTIFICATION_ID = 1002;

    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void show(Notification notification) {
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Callers must check that the SDK level is at least 26 before using this, since
     * NotificationChannel does not exist on older systems.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static final class Api26 {
        public static void createNotificationChannel(NotificationManager manager, NotificationChannel channel) {
            manager.createNotificationChannel(channel);
        }
    }
}
