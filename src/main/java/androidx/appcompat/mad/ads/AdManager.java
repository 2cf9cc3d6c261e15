/*
 * Loads one native ad in the background, keeps it on the manager and shows it in a full-screen
 * activity. AdLoadTask reads a stored list of ad details and picks the first ad for another
 * package whose file is remote or embedded. It then requires that ad's media and file to be cached
 * and probes a URL built from its package name. onPostExecute writes the surviving ad into the
 * manager's details field and reports success, or it reports an error. showAd checks isAdLoaded,
 * points the shared static relay at this manager's callback and starts MAdActivity with the
 * details. AdCallbackListener clears the manager's state on events and forwards each event to the
 * optional outside listener.
 */
package androidx.appcompat.mad.ads;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.mad.model.NativeMAdDetails;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AdConfig;
import unnamed.AdConstants;
import unnamed.AdDetailsProvider;
import unnamed.AdFileCache;
import unnamed.ObjectUtils;
import unnamed.ServiceLocator;
import unnamed.UrlUtils;

public final class AdManager {
    /**
     * Static, so every manager shares it; showAd points it at the calling manager's callback, and
     * relayed events go to whichever manager called showAd last.
     */
    public static final AdEventRelay relay = new AdEventRelay();
    /**
     * Optional outside receiver of ad events; each callback method checks it for null before
     * forwarding.
     */
    public ServiceLocator listener;
    /**
     * Set by AdLoadTask.onPostExecute on a successful load and set to null by onClose, so a second
     * showAd after a close reports that the ad is not loaded.
     */
    public NativeMAdDetails details;
    public final Context context;
    public final AdCallbackListener callback;
    /**
     * Set to false by every callback event except onStart.
     */
    public boolean loading;

    public AdManager(Context context) {
        this.callback = new AdCallbackListener(this);
        if (context == null) {
            throw new NullPointerException("ctx must not be null");
        }
        this.context = context;
        new Handler(Looper.getMainLooper());
    }

    /**
     * Reports true only when details are set, the media for them is already in the file cache, and
     * the file is either cached or embedded in the details. Any exception while checking counts as
     * not loaded.
     */
    public final boolean isAdLoaded() {
        Context ctx = this.context;
        boolean isAdLoaded = false;
        try {
            NativeMAdDetails details = this.details;
            // Both cache lookups use the same details; the media file must exist, and then either
            // the cached file or an embedded file is enough.
            if (details != null && AdFileCache.getFile(ctx, details.mediaUrl).exists() && (AdFileCache.getFile(ctx, this.details.fileUrl).exists() || details.hasEmbeddedFile())) {
                isAdLoaded = true;
            }
        } catch (Throwable ignored) {
        }

        return isAdLoaded;
    }

    public final void showAd() {
        Context ctx = this.context;
        if (isAdLoaded()) {
            try {
                // Set before startActivity, so that events sent through the relay reach this
                // manager's callback.
                relay.listener = this.callback;
                Intent intent = new Intent(ctx, MAdActivity.class);
                // Passes the details under "data" and the value 3 under "delay".
                // FLAG_ACTIVITY_NEW_TASK is needed because the stored context need not be an
                // Activity.
                intent.putExtra("data", this.details);
                intent.putExtra("delay", 3);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            } catch (Throwable e) {
                // A launch failure goes through the relay, which now points at this callback, so
                // the failure and the close still reset this manager and clear its details.
                AdEventRelay adEventRelay = relay;
                adEventRelay.onFailure(e.getMessage());
                adEventRelay.onClose();
            }
        } else {
            // With no loaded ad, failure and then close go straight to the callback; the close
            // also sets details to null.
            AdCallbackListener callback = this.callback;
            callback.onFailure("The Ad is not loaded");
            callback.onClose();
        }

    }

    /**
     * Keeps the manager's state in step with ad events and passes them on to its listener.
     */
    public static final class AdCallbackListener extends AdCallback {
        final AdManager manager;

        AdCallbackListener(AdManager manager) {
            this.manager = manager;
        }

        @Override
        public final void onClose() {
            // A close ends the ad: loading and details are both cleared, so isAdLoaded stays false
            // until another load succeeds.
            AdManager adManager = this.manager;
            adManager.loading = false;
            adManager.details = null;
            ServiceLocator listener = adManager.listener;
            if (listener != null) {
                listener.onClose();
            }
        }

        @Override
        public final void onFailure(String error) {
            AdManager adManager = this.manager;
            adManager.loading = false;
            ServiceLocator listener = adManager.listener;
            if (listener != null) {
                listener.onFailure(error);
            }
        }

        @Override
        public final void onShow() {
            AdManager adManager = this.manager;
            adManager.loading = false;
            ServiceLocator listener = adManager.listener;
            if (listener != null) {
                listener.onShow();
            }
        }

        @Override
        public final void onError(String error) {
            AdManager adManager = this.manager;
            adManager.loading = false;
            ServiceLocator listener = adManager.listener;
            if (listener != null) {
                listener.onError(error);
            }
        }

        @Override
        public final void onSuccess() {
            AdManager adManager = this.manager;
            adManager.loading = false;
            ServiceLocator listener = adManager.listener;
            if (listener != null) {
                listener.onSuccess();
            }
        }

        @Override
        public final void onStart() {
            // Unlike the other events, start leaves loading and details untouched and only
            // forwards.
            ServiceLocator listener = this.manager.listener;
            if (listener != null) {
                listener.onStart();
            }
        }
    }

    /**
     * Holds the context weakly, so a pending task does not keep it alive; if it has been
     * collected, doInBackground returns null and onPostExecute fires no callback.
     */
    public static final class AdLoadTask extends AsyncTask<Void, Throwable, NativeMAdDetails> {
        public final WeakReference<Context> contextRef;
        public final AdCallback listener;

        public AdLoadTask(Context context, AdCallbackListener callback) {
            this.contextRef = new WeakReference<>(context);
            this.listener = callback;
        }

        @Override
        public final NativeMAdDetails doInBackground(Void... params) {
            Context context = this.contextRef.get();
            boolean valid = false;
            NativeMAdDetails validData = null;
            if (context != null) {
                try {
                    String pkgName = context.getPackageName();
                    // The list key and the provider's hashed argument are both derived from the id
                    // 1003.
                    String key = AdConfig.getKey(1003, context);
                    AdDetailsProvider provider = new AdDetailsProvider(context, ObjectUtils.hash(AdConfig.keyPrefix + AdConstants.keyInfix + "1003"));
                    // A null or empty list leaves details null and valid false, so the task
                    // returns null.
                    ArrayList<NativeMAdDetails> impressions = provider.getList(key, false);
                    NativeMAdDetails details;
                    boolean pkgDiff;
                    boolean isHttpFileUrl;
                    if (impressions != null && impressions.size() > 0) {
                        Iterator iter = impressions.iterator();

                        // Pick the first ad that passes the package check and has a remote or embedded file.
                        while(true) {
                            if (!iter.hasNext()) {
                                // Reaching the end sets details to null, so "no match" is not
                                // confused with the last item examined.
                                details = null;
                                break;
                            }

                            details = (NativeMAdDetails)iter.next();
                            if (details == null) {
                                continue;
                            }

                            pkgDiff = false;
                            String detailsPkg = details.packageName;
                            // An ad qualifies only when its package name is non-empty and differs
                            // from this app's; ads for this app or ads with no package are
                            // skipped.
                            if (!ObjectUtils.isEmpty(detailsPkg) && !ObjectUtils.areEqual(pkgName, detailsPkg)) {
                                pkgDiff = true;
                            }

                            if (pkgDiff) {
                                isHttpFileUrl = false;
                                String fileUrl = details.fileUrl;
                                // The "http" prefix also matches "https" URLs.
                                if (fileUrl != null && fileUrl.startsWith("http")) {
                                    isHttpFileUrl = true;
                                }

                                if (isHttpFileUrl || details.hasEmbeddedFile()) {
                                    break;
                                }
                            }
                        }

                        if (details != null) {
                            // pkgDiff is reused here as a scratch flag. The chosen ad must have an
                            // http media URL, be complete and active, have its media cached, and
                            // have its file cached or embedded.
                            pkgDiff = false;
                            String mediaUrl = details.mediaUrl;
                            if (mediaUrl != null && mediaUrl.startsWith("http")) {
                                isHttpFileUrl = true;
                            } else {
                                isHttpFileUrl = false;
                            }

                            if (isHttpFileUrl && details.isComplete() && details.isActive() && AdFileCache.isCached(context, mediaUrl) && (AdFileCache.isCached(context, details.fileUrl) || details.hasEmbeddedFile())) {
                                pkgDiff = true;
                            }

                            if (pkgDiff) {
                                valid = true;
                            }
                        }
                    } else {
                        details = null;
                    }

                    if (valid) {
                        // The ad's package name is turned into the probe URL by UrlUtils.toUrl.
                        String urlStr = details.packageName;

                        // Only a non-200 answer rejects the ad; a failed request keeps it.
                        HttpURLConnection connection = null;
                        try {
                            connection = (HttpURLConnection)(new URL(UrlUtils.toUrl(urlStr))).openConnection();
                            connection.setDoInput(true);
                            // Each of the read and connect timeouts is 5000 ms, so a slow server
                            // fails the probe, which keeps the ad.
                            connection.setReadTimeout(5000);
                            connection.setConnectTimeout(5000);
                            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                                valid = false;
                            }
                        } catch (Throwable ignored) {
                        } finally {
                            // The connection is released on every path, including a thrown
                            // exception.
                            if (connection != null) {
                                connection.disconnect();
                            }
                        }

                        if (valid) {
                            // Only here does the task produce a result; every other path returns
                            // null.
                            validData = details;
                        }
                    }
                } catch (Throwable ignored) {
                }
            }

            return validData;
        }

        @Override
        public final void onPostExecute(NativeMAdDetails result) {
            // Runs on the main thread after doInBackground; a collected context suppresses every
            // callback.
            Context context = this.contextRef.get();
            if (context != null) {
                AdCallback callback = this.listener;
                if (callback != null) {
                    try {
                        if (result != null) {
                            ((AdCallbackListener)callback).manager.details = result;
                            callback.onSuccess();
                        } else {
                            // A null result covers every failure: no context, no list, no
                            // qualifying ad, uncached files, a non-200 probe or a caught
                            // exception.
                            callback.onError("Internal error");
                        }
                    } catch (Throwable e) {
                        callback.onError(e.getMessage());
                    }
                }

            }
        }
    }

    /**
     * Common base type used by the task's listener field and by the relay's forwarding calls.
     */
    public abstract static class AdCallback extends ServiceLocator {
    }

    /**
     * Forwards each event unchanged to the current listener, which showAd sets; with no listener
     * the events are dropped.
     */
    public static final class AdEventRelay extends ServiceLocator {
        public AdCallbackListener listener;

        public AdEventRelay() {
        }

        @Override
        public final void onStart() {
            AdCallback callback = this.listener;
            if (callback != null) {
                callback.onStart();
            }

        }

        @Override
        public final void onSuccess() {
            AdCallback callback = this.listener;
            if (callback != null) {
                callback.onSuccess();
            }

        }

        @Override
        public final void onError(String error) {
            AdCallback callback = this.listener;
            if (callback != null) {
                callback.onError(error);
            }

        }

        @Override
        public final void onShow() {
            AdCallback callback = this.listener;
            if (callback != null) {
                callback.onShow();
            }

        }

        @Override
        public final void onFailure(String error) {
            AdCallback callback = this.listener;
            if (callback != null) {
                callback.onFailure(error);
            }

        }

        @Override
        public final void onClose() {
            AdCallback callback = this.listener;
            if (callback != null) {
                callback.onClose();
            }

        }
    }
}
