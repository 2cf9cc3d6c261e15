/*
 * Ad close listener that opens settings from the menu screen, whichever ad network closed.
 */
package com.zaldezo.photosweet.editor.ui;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AdActivity;

import unnamed.AdNetwork;

public final class OpenSettingAfterAd extends AdActivity.AdClosedListener {

    public final MenuActivity menu;

    public OpenSettingAfterAd(MenuActivity menu) {
        // menu.super() supplies the enclosing AdActivity instance that the inner AdClosedListener
        // superclass needs.
        menu.super();
        this.menu = menu;
    }

    @Override
    public final void onIAdClosed(@NonNull AdNetwork adNetwork) {
        menu.startActivity(new Intent(menu, SettingActivity.class));
    }
}
