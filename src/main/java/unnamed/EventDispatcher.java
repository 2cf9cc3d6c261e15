/*
 * Packs many single-method callbacks into one class: each instance pairs a target object with an
 * integer type and is registered as whichever listener interface a caller needs. Callbacks with a
 * single use cast target directly. The methods apply, execute, h, handle and then switch on type
 * to choose the target's class and behaviour, and their default branch covers the remaining type.
 * Both fields are fixed at construction, so a type that does not match its target only shows up as
 * a ClassCastException when the callback fires.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldezo.photosweet.editor.featurefoto.fragment.PhotoFilterFragment;
import com.zaldezo.photosweet.editor.featurefoto.splash.SplashView;
import com.zaldezo.photosweet.editor.model.IndicatorItem;
import com.zaldezo.photosweet.editor.puzzle.PuzzleView;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleBackgroundFragment;
import com.zaldezo.photosweet.editor.ui.MyPhotosActivity;
import com.zaldezo.photosweet.editor.ui.PuzzleActivity;
import com.zaldezo.photosweet.editor.ui.ShareActivity;
import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import unnamed.BottomSheetDragHandleView;
import com.isseiaoki.simplecropview.CropImageView;
import com.unity3d.ads.IUnityAdsTokenListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

// Shared callback holder; "type" selects which behaviour applies to "target".
public final class EventDispatcher
        implements k60.a,
        SwipeRefreshLayout.OnRefreshListener,
        PuzzleView.OnPieceSelectListener,
        RatingDialog.OnRatingListener,
        IUnityAdsTokenListener,
        SynchronizationGuard.CriticalSection,
        tt2.a,
        ListenerSet.IterationFinishedEvent,
        ListenerSet.Event,
        unnamed.MediaCodecUtil.e,
        com.google.android.exoplayer2.source.rtsp.b.a,
        g2,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener,
        Deferred.DeferredHandler,
        Continuation, BaseItemAdapter.OnItemClickListener {
    /**
     * Selects the branch in the multi-use callbacks; methods with one behaviour ignore it.
     */
    public final int type;
    /**
     * The object each callback acts on; its expected class depends on which callback is invoked
     * and, for the switching ones, on type.
     */
    public final Object target;

    public EventDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 8: MyPhotosActivity's swipe refresh reloads the saved photos; the load's result steps
     * end the refreshing state.
     */
    @Override
    public final void onRefresh() {
        ((MyPhotosActivity) this.target).loadPhotos();
    }

    /**
     * A list adapter's item tap; handled by h like the adapters that call it directly.
     */
    @Override
    public final void onItemClick(int position, Object item) {
        // Positions and items go to h unchanged, so the click behaviour is the one h picks for
        // this instance's type.
        h(position, item);
    }

    /**
     * Delegates to the drag handle's own a() and returns its result; the view argument is not
     * read.
     */
    @Override
    public final boolean a(View view) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
        int i = BottomSheetDragHandleView.j;
        return bottomSheetDragHandleView.a();
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        Object host = this.target;
        // In both branches obj must be a Cursor, and the result is always null because the cursor
        // rows are consumed for their side effects.
        switch (i) {
            case 16:
                Cursor cursor = (Cursor) obj;
                Encoding encoding = tt2.f;
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    // Groups rows by the long in column 0: rows (5,"a","b") and (5,"c","d") both
                    // end up in the set stored under key 5, which is created on that key's first
                    // row.
                    Set set = (Set) ((Map) host).get(j);
                    if (set == null) {
                        set = new HashSet();
                        ((Map) host).put(j, set);
                    }
                    // Columns 1 and 2 are read as strings and become one tt2.b pair in the group
                    // for the row's key.
                    set.add(new tt2.b(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            default:
                tt2 eventStore = (tt2) host;
                Cursor cursor2 = (Cursor) obj;
                Encoding encoding2 = tt2.f;
                eventStore.getClass();
                while (cursor2.moveToNext()) {
                    // Each row reports a dropped event with the reason MAX_RETRIES_REACHED,
                    // passing the int in column 0 and the string in column 1 to the event store's
                    // e.
                    eventStore.e(cursor2.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor2.getString(1));
                }
                return null;
        }
    }

    @Override
    public final void onPieceSelected(PuzzlePiece piece, int position) {
        PuzzleActivity puzzleActivity = (PuzzleActivity) this.target;
        // Only acts when the piece tools are not visible, so repeated calls while they are shown
        // do nothing.
        if (!puzzleActivity.isVisibility(puzzleActivity.binding.rvPieces)) {
            // Swaps the tool list for the piece list and locks the sticker view while piece
            // editing is shown.
            ViewTransitions.hide(puzzleActivity.binding.rvTools, null);
            ViewTransitions.show(puzzleActivity.binding.rvPieces);
            puzzleActivity.binding.stickerView.setLocked(true);
        }
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // The exoplayer listener in obj receives the flag set wrapped in a w.c through its r
        // method.
        int i = com.google.android.exoplayer2.j.H;
        ((com.google.android.exoplayer2.w.b) obj).r(new com.google.android.exoplayer2.w.c(flagSet));
    }

    @Override
    public final void onRatingEvent(RatingProvider rating) {
        ShareActivity shareActivity = (ShareActivity) this.target;
        int i = ShareActivity.REQUEST_CODE;
        // The open ad is forced for the next resume before the rating value is logged.
        shareActivity.forceShowOpenAdAfterResume();
        shareActivity.logEventAppRating(rating.getRating());
    }

    @Override
    public final Object execute() {
        int i = this.type;
        Object obj = this.target;
        // Type 12 returns the result of C(), type 14 the result of c(), and type 13 and the
        // default branch return null after their side effects.
        switch (i) {
            case 12:
                return ((ll0) obj).C();
            case 13:
                ((kp3) obj).i.a();
                return null;
            case 14:
                return ((xv) obj).c();
            default:
                dy3 initializer = (dy3) obj;
                // Every active context loaded from the store is passed to schedule with 1 as its
                // second argument.
                for (TransportContext context : initializer.b.loadActiveContexts()) {
                    initializer.c.schedule(context, 1);
                }
                return null;
        }
    }

    @Override
    public final int f(Object obj) {
        Format format = (Format) this.target;
        MediaCodecInfo decoderInfo = (MediaCodecInfo) obj;
        Pattern pattern = unnamed.MediaCodecUtil.a;
        try {
            // A three-way score: 1 when the decoder supports the format, 0 when it does not, and
            // -1 when asking it throws DecoderQueryException.
            return decoderInfo.isFormatSupported(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException ignored) {
            return -1;
        }
    }

    @Override
    public final void h(int i, Object arg) {
        int var = this.type;
        Object host = this.target;
        switch (var) {
            case 2:
                BrushFragment brushFragment = (BrushFragment) host;
                Integer num = (Integer) arg;
                // Type 2: the chosen colour goes straight to the brush view.
                brushFragment.binding.brushView.setBrushColor(num);
                return;
            case 3:
                ImageCropFragment imageCropFragment = (ImageCropFragment) host;
                OffsetRange offsetRange = (OffsetRange) arg;
                int i2 = ImageCropFragment.DEFAULT_VALUE;
                imageCropFragment.getClass();
                int ratioX = offsetRange.ratioX;
                // Type 3: -1 in either ratio means no fixed ratio, so (16, 9) gives a 16:9 crop
                // while (-1, 9) switches to free cropping.
                if (ratioX != -1 && offsetRange.ratioY != -1) {
                    imageCropFragment.binding.cropView.setCustomRatio(ratioX, offsetRange.ratioY);
                    return;
                } else {
                    imageCropFragment.binding.cropView.setCropMode(CropImageView.CropMode.FREE);
                    return;
                }
            case 4:
                BackgroundPickerFragment backgroundFragment = (BackgroundPickerFragment) host;
                BackgroundItem backgroundItem = (BackgroundItem) arg;
                int i4 = BackgroundPickerFragment.REQUEST_CODE;
                backgroundFragment.getClass();
                int backgroundRes = backgroundItem.value;
                // Type 4: the blur icon resource acts as a marker that starts blur processing
                // instead of being shown as a background image.
                if (backgroundRes == DrawableIds.ic_bgr_blur) {
                    backgroundFragment.applyBlurBackground();
                    return;
                } else {
                    backgroundFragment.binding.backgroundImage.setImageResource(backgroundRes);
                    return;
                }
            case 5:
                SplashEditorFragment splashEditorFragment = (SplashEditorFragment) host;
                EffectItem effectItem = (EffectItem) arg;
                SplashView splashView = splashEditorFragment.binding.splashView;
                SplashMask effectBitmaps = effectItem.bitmaps;
                // Defer until the view has been laid out.
                if (splashView.getWidth() <= 0 || splashView.getHeight() <= 0) {
                    // The DeformTask repeats this selection later, once the view has a size.
                    splashView.post(new DeformTask(splashView, effectBitmaps, 1, 3));
                    return;
                }
                splashView.currentBitmaps = effectBitmaps;
                splashView.setStickerPosition(effectBitmaps, 1);
                splashView.invalidate();
                return;
            case 6:
                PhotoFilterFragment photoFilterFragment = (PhotoFilterFragment) host;
                BlurUtils.FilterItem filterItem = (BlurUtils.FilterItem) arg;
                // Type 6: the strength slider is reset to 100 before the new filter is applied.
                photoFilterFragment.binding.seekbarAlpha.setProgress(100);
                String filterName = filterItem.name;
                EditorActionListener filterListener = photoFilterFragment.listener;
                if (filterListener != null) {
                    try {
                        // Any exception thrown by the listener is swallowed, so a failing filter
                        // leaves the fragment as it was.
                        filterListener.onAction(filterName);
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                }
                return;
            default:
                PuzzleBackgroundFragment puzzleBackgroundFragment = (PuzzleBackgroundFragment) host;
                IndicatorItem indicatorItem = (IndicatorItem) arg;
                // Default type: forwards the chosen pattern, and nothing happens when no listener
                // is attached.
                PuzzleBackgroundFragment.PuzzleBackgroundListener listener = puzzleBackgroundFragment.listener;
                if (listener != null) {
                    try {
                        listener.onPatternSelected(indicatorItem.pattern);
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void handle(Provider provider) {
        int var = this.type;
        Object obj = this.target;
        switch (var) {
            case 25:
                g8 analyticsProxy = (g8) obj;
                analyticsProxy.getClass();
                ky3 logger = ky3.g;
                logger.B("AnalyticsConnector now available.");
                AnalyticsConnector connector = (AnalyticsConnector) provider.get();
                v40 eventLogger = new v40(connector);
                g40 receiver = new g40();
                // Tries the "clx" origin first and falls back to "crash" only when that
                // registration returns null.
                AnalyticsConnector.AnalyticsConnectorHandle handle = connector.registerAnalyticsConnectorListener("clx", receiver);
                if (handle == null) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                    }
                    handle = connector.registerAnalyticsConnectorListener("crash", receiver);
                    if (handle != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                    }
                }
                // When both registrations fail, nothing is wired, and both the analytics proxy and
                // the receiver keep their earlier handlers.
                if (handle == null) {
                    logger.V("Could not register Firebase Analytics listener; a listener is already registered.", null);
                    return;
                }
                logger.B("Registered Firebase Analytics listener.");
                ao breadcrumbHandler = new ao();
                dn blockingLogger = new dn(eventLogger, TimeUnit.MILLISECONDS);
                // Holding the proxy's monitor makes the replay and the swap one step for any code
                // that synchronizes on the proxy.
                synchronized (analyticsProxy) {
                    // Each breadcrumb queued in d before the connector arrived is replayed into
                    // the new handler, and this happens before the handler becomes visible.
                    for (bo pending : (ArrayList<bo>) analyticsProxy.d) {
                        breadcrumbHandler.e(pending);
                    }
                    // The receiver and the proxy are given the same breadcrumb handler and the
                    // same blocking logger.
                    receiver.b = breadcrumbHandler;
                    receiver.a = blockingLogger;
                    analyticsProxy.c = breadcrumbHandler;
                    analyticsProxy.b = blockingLogger;
                }
                return;
            default:
                u40 nativeProxy = (u40) obj;
                nativeProxy.getClass();
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                // Default type: the native component from the provider is stored in the proxy's
                // holder b.
                nativeProxy.b.set((t40) provider.get());
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Passes the target, cast to tj3, to the listener's D method.
        int i = com.google.android.exoplayer2.j.H;
        ((com.google.android.exoplayer2.w.b) obj).D((tj3) this.target);
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        ExposedDropdownMenuDelegate endIconDelegate = (ExposedDropdownMenuDelegate) this.target;
        TextView textView = endIconDelegate.autoCompleteText;
        // Applies only when the text field's input type is 0, that is, not typed into.
        if (textView != null && textView.getInputType() == 0) {
            WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewSupport.propertyAnimators;
            // With touch exploration on, the end icon is hidden from accessibility; with it off,
            // the icon is made important again.
            endIconDelegate.endIconView.setImportantForAccessibility(enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    @Override
    public final void onUnityAdsTokenReady(String token) {
        // The token goes to the adapter's static a together with the signal callbacks held in
        // target.
        UnityMediationAdapter.a((SignalCallbacks) this.target, token);
    }

    @Override
    public final Object then(Task task) throws Exception {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 27:
                t03 reportSender = (t03) obj;
                reportSender.getClass();
                boolean enqueued = true;
                // Type 27: a successful task carries the enqueued report, whose file is then
                // deleted.
                if (task.isSuccessful()) {
                    c50 report = (c50) task.getResult();
                    ky3 logger = ky3.g;
                    logger.B("Crashlytics report successfully enqueued to DataTransport: " + report.c());
                    File reportFile = report.b();
                    // A failed delete is only logged and still counts as enqueued, so the result
                    // stays true.
                    if (reportFile.delete()) {
                        logger.B("Deleted report file: " + reportFile.getPath());
                    } else {
                        logger.V("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                } else {
                    // An unsuccessful task is logged with its exception and makes the result
                    // false.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    enqueued = false;
                }
                return Boolean.valueOf(enqueued);
            case 28:
                CountDownLatch latch = (CountDownLatch) obj;
                ExecutorService executor = kq3.a;
                // Type 28: releases one waiter on the latch, whatever the task's outcome.
                latch.countDown();
                return null;
            default:
                // Default type: ignores the finished task and returns the Task made by the
                // Callable in target, which chains the next step.
                return (Task) ((Callable) obj).call();
        }
    }
}
