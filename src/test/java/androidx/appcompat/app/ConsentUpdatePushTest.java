/*
 * Robolectric tests that drive the app's splash, menu, messaging service and receivers, then check
 * what they start, show, post or schedule. Static fields on ConsentInformation and ConsentForm set
 * the consent answer and expose the form on screen. RemoteConfigCache's private map is edited by
 * reflection to switch the update check on, and a shadow factory hands out a FakeAppUpdateManager.
 * Time moves only through idle, which runs the main looper forward, so each test idles after
 * acting and before asserting. After each test, reset restores the static fields and removes the
 * config entry, so one test's settings don't reach the next.
 */
package androidx.appcompat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.messaging.RemoteMessage;
import com.zaldezo.photosweet.editor.service.AppNotificationReceiver;
import com.zaldezo.photosweet.editor.service.FCMService;
import com.zaldezo.photosweet.editor.ui.MenuActivity;
import com.zaldezo.photosweet.editor.ui.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import unnamed.AdLogger;
import unnamed.ConsentForm;
import unnamed.ConsentInformation;
import unnamed.RemoteConfigCache;

/**
 * Consent in the splash, the in-app update from the menu, push messages, the daily
 * reminder and the receivers the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ConsentUpdatePushTest.ShadowAppUpdateManagerFactory.class)
public class ConsentUpdatePushTest {
    /**
     * Action expected on the intent of the alarm that handling a push schedules.
     */
    private static final String ACTION_ALARM = "com.android.example.fc.ACTION_ALARM";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Hands the app the served library's fake manager instead of the Play Store's. */
    @Implements(AppUpdateManagerFactory.class)
    public static class ShadowAppUpdateManagerFactory {
        /**
         * Each update test sets this before building the menu; create returns null while it is
         * unset.
         */
        static FakeAppUpdateManager fake;

        /**
         * The Config annotation registers this shadow, so app code that calls
         * AppUpdateManagerFactory.create gets the fake.
         */
        @Implementation
        protected static AppUpdateManager create(Context context) {
            return fake;
        }
    }

    /**
     * Reads the private values map of the RemoteConfigCache singleton so tests can put or remove
     * keys directly; the cast is unchecked because Field.get returns Object.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, String> remoteValues() throws Exception {
        // The field name must match the class; if it is renamed, getDeclaredField throws
        // NoSuchFieldException and every test fails in reset.
        Field field = RemoteConfigCache.class.getDeclaredField("values");
        field.setAccessible(true);
        return (Map<String, String>) field.get(RemoteConfigCache.getInstance());
    }

    @After
    public void reset() throws Exception {
        // NOT_REQUIRED is the resting answer; a leftover REQUIRED would make the next splash wait
        // for the form.
        ConsentInformation.answer = ConsentInformation.ConsentStatus.NOT_REQUIRED;
        ConsentForm.showing = null;
        // Without this removal, the flag set by the update test would make later menus look for
        // updates.
        remoteValues().remove("CHECK_APP_UPDATE");
        ShadowAppUpdateManagerFactory.fake = null;
    }

    private static void idle(int seconds) {
        // idleFor moves the main looper's clock forward and runs each task due within that span,
        // so delayed posts fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    // Consent

    @Test
    public void requiredConsentShowsTheFormAndItsDismissalLetsTheSplashGoOn() {
        // REQUIRED makes the splash ask for the form instead of moving on.
        ConsentInformation.answer = ConsentInformation.ConsentStatus.REQUIRED;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        // A long idle shows the splash does not move past a showing form on its own: nothing is
        // started and the splash stays.
        idle(20);
        assertNotNull(ConsentForm.showing);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Dismissing the form is what lets the splash open the menu and finish itself.
        ConsentForm.dismiss();
        idle(10);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void premiumUsersAreNeverAskedForConsent() {
        // Premium is the flag the ad code keeps in its own preferences file; it makes the splash
        // skip consent even though the answer is REQUIRED.
        app.getSharedPreferences("ap_ads_preferences", Context.MODE_PRIVATE).edit().putBoolean("key_ad_premium", true).commit();
        ConsentInformation.answer = ConsentInformation.ConsentStatus.REQUIRED;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(2);
        assertNull(ConsentForm.showing);
        assertEquals(MenuActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    // In-app update

    @Test
    public void anAvailableUpdateStartsTheFlexibleFlowAndTheDownloadOffersTheRestart() throws Exception {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(app);
        // The fake reports an update with available version code 2.
        fake.setUpdateAvailable(2);
        ShadowAppUpdateManagerFactory.fake = fake;
        // This entry switches the menu's update check on.
        remoteValues().put("CHECK_APP_UPDATE", "true");
        Robolectric.buildActivity(MenuActivity.class).setup().visible().get();
        idle(2);
        // The fake shows its confirmation dialog only after the app starts a flexible update flow.
        assertTrue(fake.isConfirmationDialogVisible());

        // These calls move the fake through the install states the app's listener sees, ending at
        // DOWNLOADED.
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        idle(1);
        Dialog restart = ShadowDialog.getLatestDialog();
        // The restart prompt may be built with either AlertDialog class, so both are accepted and
        // clicked through their own type.
        assertTrue(restart instanceof android.app.AlertDialog || restart instanceof androidx.appcompat.app.AlertDialog);
        assertTrue(restart.isShowing());
        if (restart instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) restart).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) restart).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle(1);
        // The positive button must call completeUpdate, which the fake records as its install
        // splash screen being shown.
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    @Test
    public void withoutTheConfigFlagNoUpdateIsLookedFor() {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(app);
        fake.setUpdateAvailable(2);
        ShadowAppUpdateManagerFactory.fake = fake;
        // The same fake is in place, but without the config entry the menu must not start the
        // flow.
        Robolectric.buildActivity(MenuActivity.class).setup().get();
        idle(2);
        assertFalse(fake.isConfirmationDialogVisible());
    }

    // Push

    private static RemoteMessage push(String title, String body, String... data) {
        // Builds a message the way the messaging library reads it: title and body go in the gcm.n
        // keys.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        // The trailing arguments are key, value pairs of data; an odd count throws
        // ArrayIndexOutOfBoundsException at the last key.
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private ShadowAlarmManager alarms() {
        // The shadow lets tests inspect and fire scheduled alarms without waiting for their time.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void aPushWithATitleAndLinkPostsANotificationThatOpensTheLink() {
        // setupService runs the service's onCreate, as the system would before delivering a
        // message.
        FCMService service = Robolectric.setupService(FCMService.class);
        service.onMessageReceived(push("Hello", "New filters", "link", "https://example.com/new", "enable_notification", "true"));

        // Pushes are posted under notification id 1001; the daily reminder uses 1002.
        Notification posted = shadowOf(notifications()).getNotification(1001);
        assertEquals("Hello", posted.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent returns the intent the PendingIntent wraps, so the tap target can be
        // checked.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://example.com/new", tap.getDataString());
        // From Android O on, posting needs the channel to exist, so the service must have created
        // it.
        assertNotNull(notifications().getNotificationChannel(posted.getChannelId()));
        // The enable_notification data value is stored in the app's settings.
        assertTrue(AdLogger.getBoolean(app, "enable_notification", false));
        assertEquals(ACTION_ALARM, shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent().getAction());
    }

    @Test
    public void aPushWithoutALinkOpensTheSplashAndOneWithoutABodyPostsNothing() {
        FCMService service = Robolectric.setupService(FCMService.class);
        service.onMessageReceived(push("Hello", ""));
        // An empty body posts nothing, yet the alarm is still scheduled.
        assertNull(shadowOf(notifications()).getNotification(1001));
        assertNotNull(alarms().peekNextScheduledAlarm());

        // The ftp link is not opened, so the tap falls back to the splash.
        service.onMessageReceived(push("Hello", "Body", "link", "ftp://example.com"));
        Intent tap = shadowOf(shadowOf(notifications()).getNotification(1001).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    // Daily reminder

    private void usedHoursAgo(int hours) {
        // The product is long because 3600_000L is long, so there is no int overflow; for 13 hours
        // the offset is 46,800,000 ms.
        long time = System.currentTimeMillis() - hours * 3600_000L;
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        // One daily record with the first, last and last-used times all set to the same moment, so
        // any of these fields gives the same last use.
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(app.getPackageName()).setFirstTimeStamp(time).setLastTimeStamp(time).setLastTimeUsed(time).build());
    }

    /** Schedules the daily alarm and fires it, as the system would at the set hour. */
    private Notification fireDailyAlarm() {
        AppNotificationReceiver.scheduleDailyAlarm(app);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        // The alarm is fired directly instead of waiting for its trigger time; the idle that
        // follows runs the receiver's posted work.
        alarms().fireAlarm(alarm);
        idle(1);
        // Null when the reminder chose not to post.
        return shadowOf(notifications()).getNotification(1002);
    }

    @Test
    public void theDailyAlarmIsSetForTomorrowAtTheConfiguredHour() {
        // The hour is kept as a string setting.
        AdLogger.putString(app, "hours_of_day_notification", "20");
        // The boot broadcast reaches the manifest's receiver, which reschedules the alarm.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        idle(1);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
        // The trigger must be in the future, so an hour already past today is not used.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        // Only one alarm may be pending after the boot broadcast.
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    @Test
    public void theReminderPostsOncePastTwelveIdleHoursWithAConfiguredVariant() {
        AdLogger.putString(app, "enable_notification", "true");
        // Title variants are separated by ';', and the posted title must be one of them.
        AdLogger.putString(app, "title_of_notification", "Come back;We miss you");
        AdLogger.putString(app, "content_of_notification", "New frames");
        // Thirteen hours is just past the twelve-hour idle threshold.
        usedHoursAgo(13);
        Notification posted = fireDailyAlarm();
        assertNotNull(posted);
        assertNotNull(notifications().getNotificationChannel(posted.getChannelId()));
        assertTrue(Arrays.asList("Come back", "We miss you").contains(posted.extras.getString(Notification.EXTRA_TITLE)));
        assertEquals("New frames", posted.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("extra_alarm", false));
        // Only one notification is posted in total.
        assertEquals(1, shadowOf(notifications()).size());
    }

    @Test
    public void theReminderStaysQuietWhenUsedLatelyOrForPremiumOrWhenOff() {
        usedHoursAgo(13);
        // With enable_notification never set, the reminder stays quiet even after 13 idle hours.
        assertNull(fireDailyAlarm());

        AdLogger.putString(app, "enable_notification", "true");
        // Premium silences the reminder even with notifications on.
        app.getSharedPreferences("ap_ads_preferences", Context.MODE_PRIVATE).edit().putBoolean("key_ad_premium", true).commit();
        assertNull(fireDailyAlarm());

        app.getSharedPreferences("ap_ads_preferences", Context.MODE_PRIVATE).edit().putBoolean("key_ad_premium", false).commit();
        // Premium is off again, but this adds a newer record from one hour ago, so the reminder
        // must read the latest use and stay quiet.
        usedHoursAgo(1);
        assertNull(fireDailyAlarm());
    }

    // Install receiver

    @Test
    public void theManifestRoutesTheInstallAndBootBroadcastsToTheReceivers() {
        // queryBroadcastReceivers resolves against the manifest Robolectric loads, so this checks
        // the declared intent filters; get(0) throws when nothing matches.
        List<ResolveInfo> install = app.getPackageManager().queryBroadcastReceivers(
                new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName()), 0);
        assertEquals(AppInstallReceiver.class.getName(), install.get(0).activityInfo.name);
        List<ResolveInfo> boot = app.getPackageManager().queryBroadcastReceivers(
                new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()), 0);
        assertEquals(AppNotificationReceiver.class.getName(), boot.get(0).activityInfo.name);
        // The referrer broadcast is only sent and idled; the test passes as long as handling it
        // does not throw.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=test"));
        idle(1);
    }
}
