/*
 * Runs one background read of a cached ad list. The preference key and the name of the preferences
 * file both come from config number 1003. Active entries are kept only when their package name is
 * non-empty and differs from this app's package. The callback on the main thread gets the filtered
 * list, or null when the context is gone, nothing is stored, or reading fails.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import androidx.appcompat.mad.model.NativeMAdDetails;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Reads the cached in-house ad list (the one AdManager picks its interstitial from) on a worker
 * thread, keeps the active ads of other apps, and hands them to the callback on the main thread.
 */
public final class AdListLoadTask extends AsyncTask<Void, Void, ArrayList<NativeMAdDetails>> {
    /**
     * Held weakly so a pending task does not keep the context alive. If it has been collected,
     * doInBackground returns null.
     */
    public final WeakReference<Context> contextRef;
    public final AdListCallback callback;

    public AdListLoadTask(Context context, AdListCallback callback) {
        this.contextRef = new WeakReference<>(context);
        this.callback = callback;
    }

    @Override
    protected ArrayList<NativeMAdDetails> doInBackground(Void... params) {
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        try {
            // The preference key is itself a stored config value. When none is stored this is
            // null, getList returns null, and so does the task.
            String key = AdConfig.getKey(1003, context);
            // The file name is the hash of prefix plus infix plus "1003". For example, a prefix
            // "app" gives the hash of "app_mad_1003".
            AdDetailsProvider provider = new AdDetailsProvider(context, ObjectUtils.hash(AdConfig.keyPrefix + AdConstants.keyInfix + "1003"));
            ArrayList<NativeMAdDetails> list = provider.getList(key, true);
            if (list == null) {
                return null;
            }
            ArrayList<NativeMAdDetails> ads = new ArrayList<>();
            for (NativeMAdDetails details : list) {
                // Drops entries with an empty package and entries for this app's own package.
                if (!ObjectUtils.isEmpty(details.packageName) && !ObjectUtils.areEqual(context.getPackageName(), details.packageName)) {
                    ads.add(details);
                }
            }
            return ads;
        } catch (Throwable e) {
            // Any failure is reported as null, the same as "nothing stored".
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<NativeMAdDetails> result) {
        // The callback may be null. In that case the result is dropped.
        if (callback != null) {
            callback.onAdsLoaded(result);
        }
    }
}
