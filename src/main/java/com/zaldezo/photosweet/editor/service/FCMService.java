/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications. onMessageReceived
 * accepts a message only when its notification payload has both a title and a body; optional data
 * keys set the channel name, a link, silence, and the stored enable_notification flag that
 * AppNotificationReceiver checks before its reminder. showPushNotification then builds and posts
 * it, and the daily reminder alarm is re-armed afterwards whether or not anything was shown.
 */
package com.zaldezo.photosweet.editor.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.zaldezo.photosweet.editor.ui.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import unnamed.ChannelHelper;
import unnamed.MipmapIds;
import unnamed.AdLogger;
import unnamed.StringIds;

@Deprecated
public class FCMService extends FirebaseMessagingService {

    public final void showPushNotification(String title, String body, String channelName, String link, boolean isNoSound) {
        NotificationManager mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotifyManager != null) {
            Intent resultIntent;
            if (TextUtils.isEmpty(link) || !(link.startsWith("market://") || link.startsWith("http"))) {
                resultIntent = new Intent(this, SplashActivity.class);
            } else {
                resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            }
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // The same id names the builder's channel and the channel created below, so the two
            // match.
            String id = getString(StringIds.default_notification_channel_id);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, id);
            mBuilder.setSmallIcon(MipmapIds.ic_launcher);
            mBuilder.setContentTitle(title);
            mBuilder.setContentText(body);
            mBuilder.setAutoCancel(true);
            // Ongoing keeps the notification from being swiped away, while auto-cancel still
            // removes it once tapped.
            mBuilder.setOngoing(true);
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            mBuilder.setContentIntent(PendingIntent.getActivity(this, 0, resultIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(body);
            mBuilder.setStyle(bigTextStyle);

            // From API 26 the channel's sound applies and this builder setting is ignored.
            if (!isNoSound) {
                mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(ChannelHelper.createChannel(id, channelName));
            }
            // A fixed id means each new push replaces the one still shown.
            mNotifyManager.notify(1001, mBuilder.build());
        }
    }

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        try {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            if (notification != null && !TextUtils.isEmpty(notification.getTitle()) &&
                    !TextUtils.isEmpty(notification.getBody())) {
                String channelName = "Push Services";
                String link = null;
                boolean noSound = false;

                Map<String, String> data = remoteMessage.getData();
                if (!data.isEmpty()) {
                    channelName = data.get("channel_name");
                    if (TextUtils.isEmpty(channelName)) {
                        channelName = "Push Services";
                    }
                    link = data.get("link");
                    // parseBoolean gives true only for "true" in any letter case; a missing key
                    // yields null and so false.
                    noSound = Boolean.parseBoolean(data.get("no_sound"));
                    if (data.containsKey("enable_notification")) {
                        // The value is stored as the string "true" or "false", whatever text
                        // arrived.
                        AdLogger.putString(this, "enable_notification", Boolean.toString(AdLogger.parseBoolean(data.get("enable_notification"), false)));
                    }
                }
                showPushNotification(notification.getTitle(), notification.getBody(), channelName, link, noSound);
            }
        } catch (Throwable ignored) {
        }

        // Outside the try, so the alarm is re-armed even when building or posting the notification
        // throws.
        AppNotificationReceiver.scheduleDailyAlarm(this);
    }

    /**
     * Only delegates to the superclass; the token is not stored or sent anywhere here.
     */
    @Override
    public final void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }
}
