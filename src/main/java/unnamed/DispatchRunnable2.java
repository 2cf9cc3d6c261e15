/*
 * Runs one of many small deferred actions, chosen by kind, on the two objects given as target and
 * arg. Each case casts them to the types it expects. The cases cover ad load callbacks, a codec
 * restart after pending flushes, table invalidation, future cancellation, star animations in
 * rating dialogs, photo editor previews and one-time value provision. Kinds that match no case,
 * such as 4, fall to the default branch. A kind paired with operands of the wrong types fails with
 * a ClassCastException when run.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AdActivity;
import androidx.appcompat.app.ExitAdActivity;

import com.android.smartratingdialog.SmartAppRatingDialog1;
import com.android.smartratingdialog.SmartAppRatingDialog2;
import com.zaldezo.photosweet.editor.featurefoto.fragment.PhotoFilterFragment;
import com.zaldezo.photosweet.editor.featurefoto.fragment.PhotoFilterThumbnailTask;
import com.zaldezo.photosweet.editor.ui.PhotoEditorActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

// Runs one of several posted actions, selected by kind.
public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). target and arg have no fixed type; their meaning depends
     * entirely on this value.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchRunnable2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Counts one pending flush down under the starter's lock and acts only once the count runs
     * out. With pendingFlushCount 2, the first call leaves 1 and does nothing; the second reaches
     * 0, flushes and starts the codec. A third call would reach -1 and report an
     * IllegalStateException. Once shutDown is set, nothing changes.
     */
    private final void countDownAndStart() {
        final AsyncCodecCallback starter = (AsyncCodecCallback)this.target;
        final MediaCodec codec = (MediaCodec)this.arg;
        synchronized (starter.lock) {
            if (!starter.shutDown) {
                starter.pendingFlushCount -= 1L;
                final long remaining = starter.pendingFlushCount;
                if (remaining <= 0L) {
                    if (remaining < 0L) {
                        starter.onError(new IllegalStateException());
                    }
                    else {
                        starter.flush();
                        if (codec != null) {
                            try {
                                // Start failures are reported through onError instead of escaping.
                                // Any other exception is wrapped, so onError receives an
                                // IllegalStateException on both paths.
                                codec.start();
                            }
                            catch (IllegalStateException ex) {
                                starter.onError(ex);
                            }
                            catch (Exception cause) {
                                starter.onError(new IllegalStateException(cause));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Allows a single provision. While delegate is still the EMPTY marker, the pending callback is
     * taken and cleared and the delegate is set in one locked step. The callback is then told
     * outside the lock. A later call finds delegate changed and throws.
     */
    private final void provideValue() {
        final ProviderHolder holder = (ProviderHolder)this.target;
        final LazyResult provider = (LazyResult)this.arg;
        if (holder.delegate == ProviderHolder.EMPTY) {
            final DeferredProvider.ProviderCallback callback;
            synchronized (holder) {
                callback = holder.callback;
                holder.callback = null;
                holder.delegate = provider;
            }
            // Invoked after the holder's monitor is released, so the callback does not run while
            // holding it.
            callback.onProvided(provider);
            return;
        }
        throw new IllegalStateException("provide() can be called only once.");
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Reached by kind 4 and by any kind not listed below. arg is delivered as a payload to
            // target.
            default: {
                ((PayloadReceiver)this.target).receive((Payload)this.arg);
                return;
            }
            case 0: {
                final InterstitialAdManager.LoadEventHandler handler = (InterstitialAdManager.LoadEventHandler)this.target;
                final AdNetwork network = (AdNetwork)this.arg;
                final InterstitialAdManager manager = handler.manager;
                // The listener is cleared only after onAdLoaded returns normally, so it fires once
                // per assignment. If it throws, the error is swallowed and the listener stays set.
                final AdEventListener loadListener = manager.loadListener;
                if (loadListener != null) {
                    try {
                        loadListener.onAdLoaded(network);
                        manager.loadListener = null;
                    }
                    catch (Throwable t) {}
                    return;
                }
                return;
            }
            case 1: {
                AdActivity.O((AdActivity)this.target, (Runnable)this.arg);
                return;
            }
            case 2: {
                ExitAdActivity.applyAutoPeekHeight((BottomSheetBehavior)this.target, (FrameLayout)this.arg);
                return;
            }
            case 3: {
                final ScheduledTaskRunner taskRunner = (ScheduledTaskRunner)this.target;
                final Runnable runnable = (Runnable)this.arg;
                // n becomes 1 when the runner is stopped or has no condition. The runnable runs
                // only when n stays 0 and the runnable is non-null, and anything it throws is
                // printed, not propagated.
                int n = 0;
                if (taskRunner.stopped || taskRunner.condition == null) {
                    n = 1;
                }
                if (n == 0 && runnable != null) {
                    try {
                        runnable.run();
                        return;
                    }
                    catch (Throwable t2) {
                        t2.printStackTrace();
                        return;
                    }
                }
                return;
            }
            case 5: {
                final TableObserver client = (TableObserver)this.target;
                final String[] tables = (String[])this.arg;
                final InvalidationTracker tracker = client.tracker;
                // The table names are copied before notifying, so the wrappers never receive the
                // caller's array. The walk holds the observer map's lock, and RemoteObserver
                // entries are left out.
                final String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                synchronized (tracker.observerMap) {
                    final Iterator<Map.Entry<InvalidationTracker.Observer, InvalidationTracker.ObserverWrapper>> iterator = tracker.observerMap.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        final Map.Entry<InvalidationTracker.Observer, InvalidationTracker.ObserverWrapper> entry = iterator.next();
                        final InvalidationTracker.Observer invalidationObserver = entry.getKey();
                        final InvalidationTracker.ObserverWrapper observerTableIds = entry.getValue();
                        if (!(invalidationObserver instanceof TableObserver.RemoteObserver)) {
                            observerTableIds.notifyTables(tablesCopy);
                        }
                    }
                    return;
                }
            }
            case 6: {
                final Runnable command = (Runnable)this.target;
                ObjectChecks.check(this.arg);
                throw null;
            }
            case 7: {
                final WorkerFutureHolder holder = (WorkerFutureHolder)this.target;
                final Future worker = (ListenableFuture)this.arg;
                // Only when the holder's future already holds a cancellation is the worker's
                // future cancelled too, with interruption allowed; otherwise nothing happens.
                if (holder.future.value instanceof AbstractFuture.Cancellation) {
                    worker.cancel(true);
                }
                return;
            }
            case 8: {
                final List list = (List)this.target;
                final PlayerListenerHost host = (PlayerListenerHost)this.arg;
                // Each listener in the list is given the host's progress field, which is read
                // afresh for every listener.
                final Iterator<ProgressListener> iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    iterator2.next().onProgress(host.progress);
                }
                return;
            }
            case 9: {
                final WorkerHolder worker2 = (WorkerHolder)this.target;
                final ForegroundFuture future = (ForegroundFuture)this.arg;
                // An uncancelled holder ties future to the worker's foreground info result. A
                // cancelled one cancels future instead, so future still completes either way.
                if (!(worker2.future.value instanceof AbstractFuture.Cancellation)) {
                    future.setFuture(worker2.worker.getForegroundInfoAsync());
                    return;
                }
                else {
                    future.cancel(true);
                    return;
                }
            }
            case 10: {
                final SmartAppRatingDialog1.RatingDialogOneListener ratingDialogOneListener = (SmartAppRatingDialog1.RatingDialogOneListener)this.target;
                final View view = (View)this.arg;
                // Delegates to the enclosing dialog, which animates the given star view. Kind 11
                // does the same for the second dialog type.
                ratingDialogOneListener.outer.animateStarIn(view);
                return;
            }
            case 11: {
                final SmartAppRatingDialog2.RatingDialogTwoListener ratingDialogTwoListener = (SmartAppRatingDialog2.RatingDialogTwoListener)this.target;
                final View view2 = (View)this.arg;
                ratingDialogTwoListener.outer.animateStarIn(view2);
                return;
            }
            case 12: {
                final GuardedTaskRunner taskRunner = (GuardedTaskRunner)this.target;
                final Runnable runnable2 = (Runnable)this.arg;
                // Runs the runnable only while the runner is not cancelled. Anything it throws is
                // printed and dropped.
                if (!taskRunner.cancelled) {
                    try {
                        runnable2.run();
                        return;
                    }
                    catch (Throwable t3) {
                        t3.printStackTrace();
                        return;
                    }
                }
                return;
            }
            case 13: {
                final BitmapPreviewLoader bitmapLoader = (BitmapPreviewLoader)this.target;
                final Bitmap bitmap = (Bitmap)this.arg;
                try {
                    final Bitmap filtered = bitmapLoader.filterHost.filterEngine.applyFilter(bitmap, bitmapLoader.filterConfig);
                    // The result is stored even when it is null or recycled. In that case only the
                    // progress view is hidden.
                    bitmapLoader.resultBitmap = filtered;
                    if (filtered == null || filtered.isRecycled()) {
                        bitmapLoader.setProgressVisibility(View.GONE);
                        return;
                    }
                    // A host that is an AdActivity takes its own display path; every other host
                    // uses showResult.
                    if (bitmapLoader.host instanceof AdActivity) {
                        bitmapLoader.showInAdActivity();
                        return;
                    }
                    bitmapLoader.showResult();
                    return;
                }
                catch (Throwable t4) {
                    bitmapLoader.setProgressVisibility(View.GONE);
                    return;
                }
            }
            case 14: {
                final LoadRunnable callback = (LoadRunnable)this.target;
                final Bitmap bitmap = (Bitmap)this.arg;
                final SplashEditorFragment fragment = callback.fragment;
                try {
                    // The bitmap is sized to fit the preview's current size and centred. Any
                    // exception is swallowed, leaving the progress view as it was.
                    final ImageSizeCalculator size = ImageSizeCalculator.fit(bitmap.getWidth(), bitmap.getHeight(), fragment.binding.splashView.getWidth(), fragment.binding.splashView.getHeight());
                    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size.width, size.height, Gravity.CENTER);
                    fragment.binding.splashView.setImageBitmap(bitmap);
                    fragment.binding.splashView.setLayoutParams(layoutParams, new TaskRunnable(callback, 17));
                    fragment.setViewVisibility(fragment.binding.dotLoader, View.GONE);
                }
                catch (Throwable t5) {}
                return;
            }
            case 15: {
                final SplashEditorFragment fragment = (SplashEditorFragment)this.target;
                final Bitmap bitmap = (Bitmap)this.arg;
                try {
                    // Unlike kind 14, the bitmap is shown without resizing the preview. Errors are
                    // swallowed, and then the loader stays as it was.
                    fragment.binding.splashView.setImageBitmap(bitmap);
                    fragment.setViewVisibility(fragment.binding.dotLoader, View.GONE);
                }
                catch (Throwable t6) {}
                return;
            }
            case 16: {
                final PhotoFilterThumbnailTask task = (PhotoFilterThumbnailTask)this.target;
                final List list2 = (List)this.arg;
                final PhotoFilterFragment fragment = task.fragment;
                final PhotoFilterAdapter adapter = fragment.adapter;
                // Tracking is notified with true whether or not the adapter exists; only the item
                // update depends on the adapter.
                if (adapter != null) {
                    adapter.setItems(list2);
                    fragment.notifyTracking(true);
                    return;
                }
                fragment.notifyTracking(true);
                return;
            }
            case 17: {
                final EditorHolder editorHolder = (EditorHolder)this.target;
                final Bitmap bitmap = (Bitmap)this.arg;
                final PhotoEditorActivity activity = editorHolder.activity;
                // A null bitmap leaves the editor image and filter as they were, but the loader is
                // hidden in both cases. A non-null bitmap is applied and the filter is given an
                // empty config.
                if (bitmap != null) {
                    activity.applyBitmap(bitmap);
                    activity.binding.gpuImageView.setFilterWithConfig("");
                }
                activity.setVisibility(activity.binding.dotLoader, View.GONE);
                return;
            }
            case 18: {
                final View view = (View)this.target;
                final Runnable runnable = (Runnable)this.arg;
                // The runnable still runs when the view is null or hiding it fails.
                if (view != null && view.getVisibility() != View.INVISIBLE) {
                    try {
                        view.setVisibility(View.INVISIBLE);
                    }
                    catch (Throwable t7) {}
                }
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 19: {
                final com.google.android.exoplayer2.audio.a.a_2 dispatcher = (com.google.android.exoplayer2.audio.a.a_2)this.target;
                final DecoderCounters audioEvent = (DecoderCounters)this.arg;
                dispatcher.b.Z(audioEvent);
                return;
            }
            case 20: {
                final com.google.android.exoplayer2.drm.b.a drmEvent = (com.google.android.exoplayer2.drm.b.a)this.target;
                final com.google.android.exoplayer2.drm.b drmListener = (com.google.android.exoplayer2.drm.b)this.arg;
                drmListener.U(drmEvent.a, drmEvent.b);
                return;
            }
            case 22: {
                ObjectChecks.check(this.target);
                throw null;
            }
            case 21: {
                this.countDownAndStart();
                return;
            }
            case 23: {
                final com.google.android.exoplayer2.source.hls.playlist.a.b playlistBundle = (com.google.android.exoplayer2.source.hls.playlist.a.b)this.target;
                final Uri uri = (Uri)this.arg;
                playlistBundle.i = false;
                playlistBundle.c(uri);
                return;
            }
            case 24: {
                final VideoEventSource.Dispatcher dispatcher = (VideoEventSource.Dispatcher)this.target;
                final String s = (String)this.arg;
                dispatcher.listener.report(s);
                return;
            }
            case 25: {
                this.provideValue();
                return;
            }
            case 26: {
                // The entry's key is the handler that receives the event; the entry's value is not
                // used.
                final Map.Entry entry = (Map.Entry)this.target;
                final Event event = (Event)this.arg;
                ((EventHandler)entry.getKey()).handle(event);
                return;
            }
            case 27: {
                final Runnable runnable4 = (Runnable)this.target;
                final TaskCompletion.Completer completer = (TaskCompletion.Completer)this.arg;
                // A failure is first reported through the completer's outer object, so the
                // completion fails, and the same exception is then still thrown out of run().
                try {
                    runnable4.run();
                    return;
                }
                catch (Exception ex2) {
                    ((TaskCompletion.CompleterImpl)completer).outer.fail(ex2);
                    throw ex2;
                }
            }
            case 28: {
                ((PreferenceWriter)this.target).put((String)this.arg, Boolean.FALSE);
                return;
            }
        }
    }
}
