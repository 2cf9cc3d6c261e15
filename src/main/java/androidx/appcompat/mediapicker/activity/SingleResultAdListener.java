/*
 * Delivers the done-button selection once the interstitial ad closes, choosing single or multi
 * delivery by list size.
 */
package androidx.appcompat.mediapicker.activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AdActivity;

import java.util.ArrayList;

import unnamed.AdNetwork;

public final class SingleResultAdListener extends AdActivity.AdClosedListener {
    public final ArrayList list;
    public final MediaPickerActivity activity;

    public SingleResultAdListener(MediaPickerActivity activity, ArrayList list)
    {
        activity.super();
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onIAdClosed(@NonNull AdNetwork ad)
    {
        boolean isSingle = true;
        // A one-item selection counts as a single pick and goes to the single target.
        if (this.list.size() != 1) {
            isSingle = false;
        }
        this.activity.deliverResult(this.list, isSingle);
    }
}
