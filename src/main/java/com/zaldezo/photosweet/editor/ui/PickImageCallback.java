/*
 * Hides the loading indicator once album folders arrive, passes them to the album adapter, and for
 * non-premium users adds one ad item among them.
 */
package com.zaldezo.photosweet.editor.ui;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import unnamed.FolderItem;
import unnamed.PremiumUtils;
import unnamed.ViewFinder;

public final class PickImageCallback extends ViewFinder {

    public final PickImageActivity activity;

    public PickImageCallback(PickImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFoldersLoaded(@Nullable ArrayList<FolderItem> data) {
        activity.setVisibility(activity.binding.dotLoader, View.GONE);
        activity.albumAdapter.refresh(data);
        int totalLoad = data != null ? data.size() : 0;
        if (!PremiumUtils.isPremiumUser(activity)) {
            // The ad index is min(count, 5): 3 folders give index 3 and 10 give index 5, while 0
            // folders or null data add no ad.
            for (int i = 5; i >= 1; i--) {
                if (totalLoad >= i) {
                    activity.albumAdapter.add(i, activity.adAlbumItem, true);
                    break;
                }
            }
        }
    }
}
