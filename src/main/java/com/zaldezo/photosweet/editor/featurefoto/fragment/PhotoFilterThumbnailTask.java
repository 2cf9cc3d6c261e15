/*
 * Runnable that builds filter preview thumbnails for a PhotoFilterFragment: it asks the fragment's
 * listener for the source bitmap, shrinks it to 150 by 150, builds the filter thumbnail list and
 * posts the result to the UI thread. A missing listener or bitmap, and any thrown error, each post
 * a different runnable instead.
 */
package com.zaldezo.photosweet.editor.featurefoto.fragment;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import java.util.ArrayList;

import unnamed.BlurUtils;
import unnamed.DispatchRunnable2;
import unnamed.EditorActionListener;
import unnamed.LayoutRunnable;
import unnamed.TaskRunnable2;

public final class PhotoFilterThumbnailTask implements Runnable {
    public final PhotoFilterFragment fragment;

    public PhotoFilterThumbnailTask(PhotoFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PhotoFilterFragment fragment = this.fragment;
        try {
            EditorActionListener listener = fragment.listener;
            Bitmap sourceBitmap;
            // A null listener is treated the same as a null bitmap.
            if (listener != null) {
                sourceBitmap = listener.getSourceBitmap(fragment);
            } else {
                sourceBitmap = null;
            }

            if (sourceBitmap != null) {
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(sourceBitmap, 150, 150);
                ArrayList filterData = BlurUtils.createFilterThumbnails(thumbnail);
                // The posted runnables receive this task, not the fragment, and reach the fragment
                // through its field.
                fragment.runOnUiThread(new DispatchRunnable2(16, this, filterData));
            } else {
                fragment.runOnUiThread(new LayoutRunnable(this, 20));
            }
        } catch (Throwable thumbnailError) {
            fragment.runOnUiThread(new TaskRunnable2(this, 1));
        }

    }
}
