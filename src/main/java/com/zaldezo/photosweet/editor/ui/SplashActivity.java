/*
 * Splash screen built on an open-ad splash base class. It sets its own layout after the base
 * content setup and gives a fixed default order of native ad networks. It wraps the base context
 * with the saved app language when one exists. Y then routes to the language picker or the main
 * menu.
 */
package com.zaldezo.photosweet.editor.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.SplashOpenAdActivity;
import androidx.appcompat.app.langsupport.AppLanguageActivity;
import androidx.appcompat.app.langsupport.AppLanguageUtil;

import java.util.Arrays;
import java.util.List;

import unnamed.AdNetwork;
import unnamed.LayoutIds;

public class SplashActivity extends SplashOpenAdActivity {

    @Override
    public final boolean enableFirebaseTracking() {
        return super.enableFirebaseTracking();
    }

    @Nullable
    @Override
    public final List<AdNetwork> getDefaultPriorityNative() {
        // The list order is the priority order; Arrays.asList returns a fixed-size list.
        return Arrays.asList(new AdNetwork[]{AdNetwork.ADM, AdNetwork.PANGLE, AdNetwork.MAD});
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initContentView() {
        super.initContentView();
        setContentView(LayoutIds.activity_splash);
    }

    @Override
    public final void initAdInstance() {
        super.initAdInstance();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // leaves the splash screen for the language picker or the main menu
    @Override
    public final void Y() {
        try {
            // The picker opens only when no language is saved and isLanguageABTesting(false)
            // returns true; otherwise the main menu opens.
            if (!AppLanguageUtil.isLanguage(this) && isLanguageABTesting(false)) {
                AppLanguageActivity.startActivityLanguage(this, LanguageActivity.class, f);
            } else {
                startActivity(new Intent(this, MenuActivity.class));
            }
            // finish() runs after either start, so the splash drops out of the back stack; if
            // starting throws, finish is skipped and the splash stays open.
            finish();
        } catch (Throwable ignored) {
            // ignore
        }
    }


    @Override
    public final void attachBaseContext(Context newBase) {
        // The locale is applied before super.attachBaseContext, so every resource lookup in this
        // activity uses the saved language.
        if (AppLanguageUtil.isLanguage(newBase)) {
            super.attachBaseContext(AppLanguageUtil.applyNewLocale(newBase, AppLanguageUtil.getLanguage(newBase)));
        } else {
            super.attachBaseContext(newBase);
        }
    }
}
