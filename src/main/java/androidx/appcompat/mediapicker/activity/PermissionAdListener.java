/*
 * Delivers a single picked path once the interstitial ad closes, passing the stored list to
 * MediaPickerActivity.deliverResult in single mode.
 */
package androidx.appcompat.mediapicker.activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AdActivity;

import java.util.ArrayList;

import unnamed.AdNetwork;
import unnamed.PermissionStateChecker;

public final class PermissionAdListener extends AdActivity.AdClosedListener
{
    public final MediaPickerActivity activity;
    public final ArrayList list;

    public PermissionAdListener(MediaPickerActivity activity, ArrayList list)
    {
        activity.super();
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onIAdClosed(@NonNull AdNetwork ad)
    {
        // Skips delivery if the activity has already gone.
        if (PermissionStateChecker.isAlive(this.activity)) {
            this.activity.deliverResult(this.list, true);
        }
    }
}
