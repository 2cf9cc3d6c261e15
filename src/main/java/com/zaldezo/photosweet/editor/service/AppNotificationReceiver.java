/*
 * Posts a reminder notification and keeps a once-a-day alarm armed to trigger it.
 * scheduleDailyAlarm cancels any earlier broadcast for the same action and request code, then
 * registers an inexact daily repeat starting tomorrow at a configured hour. When that alarm or a
 * boot broadcast reaches onReceive, it checks the enable flag, premium status and last-use time
 * before calling showNotification, then re-arms the alarm. showNotification picks a random title
 * and text from semicolon-separated lists and opens SplashActivity on tap. Each method catches
 * every Throwable, so failures pass silently.
 */
package com.zaldezo.photosweet.editor.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.zaldezo.photosweet.editor.ui.SplashActivity;

import java.util.Calendar;
import java.util.Random;

import unnamed.ChannelFactory;
import unnamed.ChannelHelper;
import unnamed.MipmapIds;
import unnamed.NotificationHelper;
import unnamed.PremiumUtils;
import unnamed.StringIds;
import unnamed.AdLogger;
import unnamed.UsageStatsHelper;

@Deprecated
public class AppNotificationReceiver extends BroadcastReceiver {
    /**
     * A broadcast PendingIntent built with this code, this receiver and the alarm action equals
     * the one from any earlier call, which is what lets cancel find it.
     */
    public static final int DEFAULT_REQUEST_CODE = 0;

    public static void showNotification(@NonNull Context context) {
        // Channel setup sits in its own try, so a failure there is ignored and the notification
        // below is still built and posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ChannelHelper.prepareChannels();
                NotificationChannel channel = ChannelFactory.create();
                final NotificationHelper notificationHelper = new NotificationHelper(context);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ((NotificationHelper.Api26) null).createNotificationChannel(notificationHelper.notificationManager, channel);
                }
            } catch (Throwable ignored) {
            }
        }

        try {
            String title = AdLogger.getString(context, "title_of_notification", context.getString(StringIds.title_notification)); // Có thể là một tập hợp chuỗi ngăn cách bởi dấu chấm phẩy
            String content = AdLogger.getString(context, "content_of_notification", context.getString(StringIds.content_notification));
            // Titles and texts are picked independently; for example "Hi;Hello" splits into two
            // entries and nextInt(2) chooses index 0 or 1. A value made only of semicolons splits
            // to an empty array, nextInt(0) throws and the catch drops the notification.
            String[] titles = title.split(";");
            String[] contents = content.split(";");
            Random random = new Random();
            int indexTitle = random.nextInt(titles.length);
            int indexContent = random.nextInt(contents.length);
            title = titles[indexTitle];
            content = contents[indexContent];

            Intent intent = new Intent(context, SplashActivity.class);
            intent.setAction("com.android.example.fc.ACTION_ALARM");
            intent.putExtra("extra_alarm", true);
            // Thời gian khi gửi báo thức (hoặc request)
            intent.putExtra("extra_time", System.currentTimeMillis());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's
            // extras, so extra_time reflects this posting; FLAG_IMMUTABLE is only added from API
            // 23, where it exists.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, DEFAULT_REQUEST_CODE, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);

            // On API 26 and later the notification appears only if a channel with this id exists;
            // the priority and visibility set below apply to older versions, which have no
            // channels.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "MY_NOTIFICATION_CHANNEL_ID");
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setSmallIcon(MipmapIds.ic_launcher);
            builder.setAutoCancel(true);
            builder.setShowWhen(false);
            builder.setContentIntent(pendingIntent);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            Notification notification = builder.build();
            NotificationHelper notificationHelper = new NotificationHelper(context);
            notificationHelper.show(notification);
        } catch (Throwable ignored) {
        }
    }

    public static void scheduleDailyAlarm(final Context context) {
        try {
            final AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            final Intent intent = new Intent(context, AppNotificationReceiver.class)
                    .setAction("com.android.example.fc.ACTION_ALARM");
            PendingIntent pIntent = PendingIntent.getBroadcast(context, DEFAULT_REQUEST_CODE,
                    intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

            if (am != null) {
                // Clearing any alarm for an equal PendingIntent first leaves a single schedule,
                // however often this runs.
                am.cancel(pIntent);

                int hour = AdLogger.getInt(context, 3, "hours_of_day_notification");
                Calendar calendar = Calendar.getInstance();
                // Lên lịch vào giờ đã cài đặt của ngày mai, lặp lại hằng ngày
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                // Calendar is lenient by default, so an hour outside 0 to 23 rolls over. Example:
                // called at 22:30 on the 5th with hour 3, the first trigger is 03:00:00 on the
                // 6th, then roughly every 24 hours.
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                am.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY,
                        pIntent);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null && intent != null) {
            try {
                String action = intent.getAction();
                if (Intent.ACTION_BOOT_COMPLETED.equals(action) || "com.android.example.fc.ACTION_ALARM".equals(action)) {
                    if (AdLogger.getBoolean(context,"enable_notification", false) && !PremiumUtils.isPremiumUser(context)) { // Bật push
                        // Element 0 of the returned array is compared with the current time as
                        // milliseconds since the epoch; a value of zero or less skips the
                        // reminder.
                        long timeSinceLastTime = UsageStatsHelper.getUsageTimes(context, "com.beauty.photosweet.camerafilter.photo.editor")[0];
                        // Example: last use at 08:00 and the alarm at 03:00 the next day gives 19
                        // hours, past the threshold, so the reminder is shown.
                        if (timeSinceLastTime > 0 && System.currentTimeMillis() - timeSinceLastTime >= 43200000L) { // 12 giờ qua mà chưa mở app lần nào thì hiện thông báo nhắc nhở
                            showNotification(context);
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
            // Runs outside the try, so the alarm is re-armed even when the checks above throw, and
            // also after boot, when the system has dropped alarms set before the restart.
            scheduleDailyAlarm(context); // Khởi tạo lại đẻ đảm bảo không bị thay đổi
        }
    }
}
