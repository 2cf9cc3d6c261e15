/*
 * Sets up the app process. It applies the chosen app language to the base context and stores a
 * one-minute request TTL in the default shared preferences. It then runs AppInitializer only when
 * the keyguard is not blocking input and this process reports foreground importance. Any failure
 * while checking leaves the flag as it was, so an exception before any check still lets the setup
 * run.
 */
package com.zaldezo.photosweet.editor.ui;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AdApplication;
import androidx.appcompat.app.langsupport.AppLanguageUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppInitializer;
import unnamed.ExtraStringPool;
import unnamed.MipmapIds;
import unnamed.StringPool;

public class PhotoApplication extends AdApplication {

    @Override
    public final int a() {
        return MipmapIds.ic_launcher;
    }

    @Override
    public final void attachBaseContext(Context context) {
        // When a language is set, the base context is wrapped with that locale before super gets
        // it, so every resource lookup uses it. Otherwise the context is passed through unchanged.
        if (AppLanguageUtil.isLanguage(context)) {
            super.attachBaseContext(AppLanguageUtil.applyNewLocale(context, AppLanguageUtil.getLanguage(context)));
        } else {
            super.attachBaseContext(context);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // One minute is 60000 ms. commit() writes synchronously, so the value is stored before any
        // setup below runs.
        long millis = TimeUnit.MINUTES.toMillis(1L);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putLong("key_request_ttl", millis).commit();
        String[] strings = StringPool.values;
        String[] extraStrings = ExtraStringPool.values;
        // Initialise only while the screen is unlocked and this process runs in the foreground.
        boolean inForeground = true;
        try {
            String[] serviceNames = StringPool.values;
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(serviceNames[1]);
            // A locked screen, where inKeyguardRestrictedInputMode is true, skips the setup
            // entirely.
            if (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()) {
                inForeground = false;
            } else {
                int myPid = android.os.Process.myPid();
                List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) getSystemService(serviceNames[25])).getRunningAppProcesses();
                if (processes != null) {
                    // Finds this process by pid. Any importance other than IMPORTANCE_FOREGROUND
                    // clears the flag. If the list is null or the pid is not in it, the flag stays
                    // true.
                    for (ActivityManager.RunningAppProcessInfo info : processes) {
                        if (info.pid == myPid) {
                            if (info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                inForeground = false;
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        if (inForeground) {
            AppInitializer.init(this);
            AppInitializer.init(this);
            AppInitializer.init(this);
            AppInitializer.init(this);
        }
    }
}
