/*
 * Broadcast receiver that passes every received intent, with its context, to the Adjust helper's
 * install handling.
 */
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AdjustHelper;

public class AppInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AdjustHelper.onAdjustInstallReceiver(context, intent);
    }
}
