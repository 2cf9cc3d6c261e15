/*
 * Runs one of many small, unrelated tasks on a single target object, chosen by an integer kind, so
 * one Runnable class can be posted to handlers, executors and future listeners. run() casts target
 * to the type the kind expects, then either acts inline or hands off to a private helper, such as
 * Room observer removal, constraint-checked work delegation or Lottie result delivery. Some kinds
 * chain: the media scan of kind 4 posts a new instance of kind 5 with the same target once its
 * rows are delivered. A kind paired with a target of the wrong type fails with a
 * ClassCastException at the cast.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AdActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.EmojiCompat;
import unnamed.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.room.RoomDatabase;
import unnamed.ProcessLifecycleOwner;
import androidx.work.ListenableWorker;
import unnamed.ConstraintTrackingWorker;

import com.airbnb.lottie.utils.Logger;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipInputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that performs one of several actions on {@link #target}, selected by {@link #kind}.
 */
public final class DispatchRunnable
implements Runnable {
    /**
     * Object the chosen action works on; each case casts it to its own type, so the caller must
     * pair it with a matching kind.
     */
    public final Object target;
    /**
     * Selects the case in run(); 0 to 18 and 21 to 28 have their own cases, and every other value,
     * including 19, 20 and negatives, reaches the default BitmapViewCallback branch.
     */
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((ComponentActivity)target).invalidateMenu();
                break;
            }
            case 1: {
                ViewHelper.refresh((ViewHelper)target);
                break;
            }
            case 2: {
                ((SchedulerCallback)target).owner.runScheduler();
                break;
            }
            case 3: {
                ((SchedulerHolder)target).owner.runScheduler();
                break;
            }
            case 4: {
                // Walks the MediaStore-style cursor held by the reader, builds one AudioItem per
                // usable row and fills the albums as it goes; any failure while reading ends the
                // scan with the rows gathered so far.
                MediaStoreScanner.ReplyHolder reader = (MediaStoreScanner.ReplyHolder)target;
                ArrayList files = new ArrayList();
                try {
                    boolean hasRow;
                    // A failing cursor move counts as "no more rows", so a broken cursor ends the
                    // loop instead of leaving run() with an exception.
                    try {
                        hasRow = reader.cursor.moveToFirst();
                    } catch (Throwable ignored) {
                        hasRow = false;
                    }
                    while (hasRow) {
                        int idIndex = reader.getColumnIndex("_id");
                        // A column index of -1 means the column is absent, so id falls back to 0;
                        // size does the same below, and a size of 0 then fails the size > 1 test,
                        // dropping the row.
                        int id = idIndex > -1 ? reader.cursor.getInt(idIndex) : 0;
                        String path = reader.getString("_data");
                        int sizeIndex = reader.getColumnIndex("_size");
                        long size = sizeIndex > -1 ? reader.cursor.getLong(sizeIndex) : 0;
                        reader.getLong("date_added");
                        long duration = reader.getLong("duration");
                        // Rows of 0 or 1 byte, or with an empty path, are skipped and never reach
                        // any album.
                        if (size > 1L && !TextUtils.isEmpty(path)) {
                            String parent = new File(path).getParent();
                            // files without a parent folder are skipped
                            if (!TextUtils.isEmpty(parent)) {
                                // For "/storage/music/a.mp3" the parent is "/storage/music", the
                                // folder name is "music", and the album key is whatever bucketIdOf
                                // returns for that parent.
                                String folderKey = PathUtils.bucketIdOf(parent);
                                String folderName = new File(parent).getName();
                                long fileId = id;
                                files.add(new AudioItem(fileId, duration, size, path));
                                // Each kept file is added twice: once to the "_all_" album, named
                                // by reader.allAlbumName, and once to the album for its own
                                // folder.
                                reader.addToAlbum("_all_", reader.allAlbumName, fileId, path, size, duration);
                                reader.addToAlbum(folderKey, folderName, fileId, path, size, duration);
                            }
                        }
                        try {
                            hasRow = reader.cursor.moveToNext();
                        } catch (Throwable ignored) {
                            hasRow = false;
                        }
                    }
                } catch (Throwable ignored) {}
                if (files.size() >= 100) {
                    reader.deliver(new ArrayList(files));
                    files.clear();
                }
                reader.deliver(files);
                // Posting kind 5 with the same reader makes the album reset and selection run on
                // that handler's thread, after the scan result has been delivered.
                reader.outer.handler.post(new DispatchRunnable(reader, 5));
                break;
            }
            case 5: {
                MediaStoreScanner.ReplyHolder reader = (MediaStoreScanner.ReplyHolder)target;
                // Any failure while clearing albums or applying the selection is swallowed, so
                // this step never throws.
                try {
                    reader.albums.clear();
                    reader.finder.setSelection(reader.selection);
                } catch (Throwable ignored) {}
                break;
            }
            case 6: {
                ((Toolbar)target).invalidateMenu();
                break;
            }
            case 7: {
                // Recreates the activity unless it is already finishing; every path that cannot
                // use the reflective route below ends in a plain recreate().
                Activity activity = (Activity)target;
                if (!activity.isFinishing()) {
                    boolean recreated = false;
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 on, the plain recreate() is used with no reflection.
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate();
                        recreated = true;
                    } else {
                        // On API 26/27 the activity is relaunched through the ActivityThread
                        boolean relaunchThroughThread = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1;
                        Method requestRelaunch = ActivityRecreator.requestRelaunchActivityMethod;
                        // The reflective route is skipped when API 26/27 lacks the relaunch
                        // method, or when neither performStop method was found; recreated then
                        // stays false and the fallback below runs.
                        if (!(relaunchThroughThread && requestRelaunch == null
                                || ActivityRecreator.performStopActivity2ParamsMethod == null
                                && ActivityRecreator.performStopActivity3ParamsMethod == null)) {
                            try {
                                // The token and the main thread are read by reflection; if either
                                // is null, recreated stays false and the plain recreate() below is
                                // used.
                                Object token = ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        ActivityRecreator.LifecycleCheckCallbacks callbacks =
                                                new ActivityRecreator.LifecycleCheckCallbacks(activity);
                                        // The callbacks must be registered before the relaunch
                                        // starts, so they can see the lifecycle events it
                                        // produces.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler mainHandler = ActivityRecreator.mainHandler;
                                        mainHandler.post(new TokenPostRunnable(callbacks, token));
                                        try {
                                            if (relaunchThroughThread) {
                                                requestRelaunch.invoke(activityThread, token, null, null, 0,
                                                        Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // The unregister step is posted from finally, so it is
                                            // queued even if the relaunch throws; being posted
                                            // after the token runnable on the same handler, it
                                            // runs after that runnable.
                                            mainHandler.post(new UnregisterCallbacksRunnable(application, callbacks));
                                        }
                                        // Reached only when no exception was thrown; a failure is
                                        // swallowed by the catch below and leaves recreated false,
                                        // so the activity is still recreated once.
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable ignored) {}
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                break;
            }
            case 8: {
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader =
                        (FontRequestEmojiCompatConfig.FontRequestMetadataLoader)target;
                // If the callback read from loader.h is already null when checked under the lock,
                // the load is skipped entirely.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.d();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {}
                    }
                    // Any result code other than 0 is thrown here and reaches the outer catch, so
                    // it is reported through onFailed rather than escaping.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        // Each beginSection is matched by exactly one endSection on both paths:
                        // the inner catch ends the create section, the outer catch ends the
                        // typeface section, and on success the two ends follow in order.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.a;
                        FontInfo[] fonts = {fontInfo};
                        Typeface typeface = TypefaceCompat.impl.createFromFontInfo(context, fonts, 0);
                        MappedByteBuffer buffer = TypefaceCompatUtil.mmap(loader.a, fontInfo.uri);
                        // A null mapped buffer or a null typeface both become the same "Unable to
                        // open file." failure, which is reported through onFailed.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = MetadataRepo.create(typeface, buffer);
                        } catch (Throwable e) {
                            Trace.endSection();
                            throw e;
                        }
                        Trace.endSection();
                    } catch (Throwable e) {
                        Trace.endSection();
                        throw e;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock, because it may have become null
                    // while the font was loading; a null callback means the result is dropped.
                    synchronized (loader.d) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // loader.b() is called after both the success and the failure report, so it
                    // runs once whichever way the load ends.
                    loader.b();
                } catch (Throwable e) {
                    synchronized (loader.d) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                        if (callback != null) {
                            callback.onFailed(e);
                        }
                    }
                    loader.b();
                }
                break;
            }
            case 9: {
                // The pause check runs first; ON_STOP needs owner.c, which the branch above sets
                // after dispatching ON_PAUSE, together with owner.a_4 being 0.
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner)target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (owner.b == 0) {
                    owner.c = true;
                    owner.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.a_4 == 0 && owner.c) {
                    owner.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.d = true;
                }
                break;
            }
            case 10: {
                clearPending();
                throw null;
            }
            case 11: {
                notifyInvalidation();
                break;
            }
            case 12: {
                Intrinsics.checkNotNullParameter((ConnectionProcessor)target, "this$0");
                throw null;
            }
            case 13: {
                Intrinsics.checkNotNullParameter((ConnectionListener)target, "this$0");
                throw null;
            }
            case 14: {
                androidx.work.impl.background.systemalarm.c.b((androidx.work.impl.background.systemalarm.c)target);
                break;
            }
            case 15: {
                delegateWork();
                break;
            }
            case 16: {
                ZipInputStream source = (ZipInputStream)target;
                // Kinds 16 and 17 only close the stream passed as target and do nothing else.
                IoUtils.closeQuietly(source);
                break;
            }
            case 17: {
                InputStream source = (InputStream)target;
                IoUtils.closeQuietly(source);
                break;
            }
            case 18: {
                deliverLottieResult();
                break;
            }
            case 21: {
                // Moves the cursor to the end of the text; a null editText makes this a no-op.
                EditTextSelection editTextSelection = (EditTextSelection)target;
                AppCompatEditText editText = editTextSelection.editText;
                if (editText != null) {
                    Selection.setSelection(editText.getText(), editTextSelection.editText.length());
                }
                break;
            }
            case 22: {
                // When the host activity is an AdActivity, an interstitial is shown with a
                // callback bound to this helper; any other activity goes straight to the fallback.
                AdInterstitialHelper helper = (AdInterstitialHelper)target;
                FragmentActivity activity = helper.activity;
                if (activity instanceof AdActivity) {
                    ((AdActivity)activity).showRandomInterstitialAd(helper.new AdCallback());
                } else {
                    helper.showFallback();
                }
                break;
            }
            case 23: {
                // The listener gets the pending bitmap before the dialog closes; a throwing
                // listener is ignored, so the dismiss always happens, even after the state has
                // been saved.
                ErrorDialog dialog = (ErrorDialog)target;
                FragmentListener listener = dialog.listener;
                if (listener != null) {
                    try {
                        listener.onBitmapChanged(dialog.pending);
                    } catch (Throwable ignored) {}
                }
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 24: {
                // Crops the bitmap and keeps it on the fragment; a null or recycled result, or any
                // exception, only hides the loader.
                ImageCropFragment fragment = (ImageCropFragment)target;
                try {
                    Bitmap croppedBitmap = fragment.binding.cropView.getCroppedBitmap();
                    fragment.croppedBitmap = croppedBitmap;
                    if (croppedBitmap != null && !croppedBitmap.isRecycled()) {
                        if (fragment.activity instanceof AdActivity) {
                            // With an AdActivity host, the follow-up of kind 26 is passed to
                            // runWithAd; otherwise loadPending is called directly.
                            fragment.runWithAd(new CompletionRunnable(fragment, 26));
                        } else {
                            fragment.loadPending();
                        }
                    } else {
                        fragment.setLoaderVisibility(View.GONE);
                    }
                } catch (Throwable ignored) {
                    fragment.setLoaderVisibility(View.GONE);
                }
                break;
            }
            case 25: {
                // Same order as kind 23: notify the listener with the pending bitmap, ignore its
                // failures, then dismiss.
                BitmapLoader loader = (BitmapLoader)target;
                FragmentListener listener = loader.listener;
                if (listener != null) {
                    try {
                        listener.onBitmapChanged(loader.pending);
                    } catch (Throwable ignored) {}
                }
                loader.dismissAllowingStateLoss();
                break;
            }
            case 26: {
                // Shows the loaded bitmap and then hides the loading view of the loader held by
                // the preview holder.
                ImagePreviewHolder imagePreviewHolder = (ImagePreviewHolder)target;
                BitmapLoader loader = imagePreviewHolder.loader;
                loader.binding.imageView.setImageBitmap(loader.bitmap);
                loader.setViewVisibility(loader.binding.loadingView, View.GONE);
                break;
            }
            case 27: {
                BitmapView view = (BitmapView)target;
                view.refresh();
                break;
            }
            case 28: {
                // Hides the dot loader of the fragment reached through the callback.
                LoadRunnable callback = (LoadRunnable)target;
                SplashEditorFragment fragment = callback.fragment;
                fragment.setViewVisibility(fragment.binding.dotLoader, View.GONE);
                break;
            }
            default: {
                // Handles every kind not matched above by hiding the owner's indicator view.
                BitmapViewCallback callback = (BitmapViewCallback)target;
                BitmapView owner = callback.owner;
                owner.setViewVisibility(owner.binding.indicator, View.GONE);
                break;
            }
        }
    }

    private void clearPending() {
        TargetChecks.requireTarget(this.target);
        Intrinsics.checkNotNullParameter(null, "this$0");
        throw null;
    }

    private void notifyInvalidation() {
        // Removes this observer from the Room invalidation tracker and, when that leaves tables
        // unobserved, resyncs the triggers on the open database.
        TableObserver tableObserver = (TableObserver)this.target;
        Intrinsics.checkNotNullParameter(tableObserver, "this$0");
        InvalidationTracker tracker = tableObserver.tracker;
        InvalidationTracker.Observer observer = tableObserver.observer;
        if (observer == null) {
            // An unset observer throws the uninitialized-property exception instead of removing
            // anything.
            Intrinsics.throwUninitializedPropertyAccessException("observer");
            throw null;
        }
        InvalidationTracker.ObserverWrapper wrapper;
        // The map is changed only under its own lock; removing an observer that is not registered
        // returns null and ends the method.
        synchronized (tracker.observerMap) {
            wrapper = tracker.observerMap.remove(observer);
        }
        if (wrapper != null) {
            InvalidationTracker.ObservedTableTracker observedTableTracker = tracker.observedTableTracker;
            int[] tableIds = wrapper.tableIds;
            // A copy of the table ids is passed; triggers are resynced only when onRemoved returns
            // true and the database is still open.
            if (observedTableTracker.onRemoved(Arrays.copyOf(tableIds, tableIds.length))) {
                RoomDatabase database = tracker.database;
                if (database.isOpen()) {
                    tracker.syncTriggers(database.getOpenHelper().getWritableDatabase());
                }
            }
        }
    }

    private void delegateWork() {
        // Creates the delegate worker named in the input data, checks its constraints, and settles
        // the worker's future with the delegate's outcome, Failure or Retry.
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.target;
        Intrinsics.checkNotNullParameter(worker, "this$0");
        // A future that was already cancelled is left as it is.
        if (worker.d.value instanceof AbstractFuture.Cancellation) {
            return;
        }
        String className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        Logger2 logger = Logger2.get();
        Intrinsics.checkNotNullExpressionValue(logger, "get()");
        // A missing or empty class name, a factory that returns null, and an unknown WorkSpec id
        // each end with Failure.
        if (className == null || className.length() == 0) {
            logger.warn(Tags.TAG, "No worker to delegate to.");
            ForegroundFuture<ListenableWorker.Result> future = worker.d;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.set(new ListenableWorker.Result.Failure());
        } else {
            worker.e = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), className, worker.a);
            if (worker.e == null) {
                logger.debug(Tags.TAG, "No worker to delegate to.");
                ForegroundFuture<ListenableWorker.Result> future = worker.d;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                future.set(new ListenableWorker.Result.Failure());
            } else {
                WorkManagerImpl workManager = WorkManagerImpl.getInstance(worker.getApplicationContext());
                Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(applicationContext)");
                WorkSpecDao workSpecDao = workManager.database.workSpecDao();
                String id = worker.getId().toString();
                Intrinsics.checkNotNullExpressionValue(id, "id.toString()");
                WorkSpec workSpec = workSpecDao.getWorkSpec(id);
                if (workSpec == null) {
                    ForegroundFuture<ListenableWorker.Result> future = worker.d;
                    Intrinsics.checkNotNullExpressionValue(future, "future");
                    future.set(new ListenableWorker.Result.Failure());
                } else {
                    Trackers trackers = workManager.trackers;
                    Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                    WorkConstraintsTracker constraintsTracker = new WorkConstraintsTracker(trackers);
                    TaskCoroutineDispatcher dispatcher = workManager.workTaskExecutor.getTaskCoroutineDispatcher();
                    Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                    // The constraint job is launched before the check below; the listener stops it
                    // once the future completes, running on the completing thread.
                    WorkJob workJob = DelegatedWorkJobs.launch(constraintsTracker, workSpec, dispatcher, worker);
                    worker.d.addListener(new CompletionRunnable(workJob, 13), new DirectExecutor());
                    // Only met constraints start the delegate; unmet constraints end with Retry
                    // without starting it.
                    if (constraintsTracker.areMet(workSpec)) {
                        logger.debug(Tags.TAG, "Constraints met for delegate " + className);
                        try {
                            ListenableWorker listenableWorker = worker.e;
                            Intrinsics.checkNotNull(listenableWorker);
                            ListenableFuture<ListenableWorker.Result> listenableFuture = listenableWorker.startWork();
                            Intrinsics.checkNotNullExpressionValue(listenableFuture, "delegate!!.startWork()");
                            // The delegate's future is observed on the background executor by a
                            // listener of kind 3 that holds both the worker and that future.
                            listenableFuture.addListener(new DelegateListener(3, worker, listenableFuture), worker.getBackgroundExecutor());
                        } catch (Throwable uhOh) {
                            String tag = Tags.TAG;
                            String message = "Delegated worker " + className + " threw exception in startWork.";
                            // The stack trace is logged only when debug logging is enabled.
                            if (((Logger2.LogcatLogger)logger).loggingLevel <= Log.DEBUG) {
                                Log.d(tag, message, uhOh);
                            }
                            // When startWork throws, the result depends on worker.c, read under
                            // the worker.b lock: true gives Retry, false gives Failure.
                            synchronized (worker.b) {
                                if (worker.c) {
                                    logger.debug(tag, "Constraints were unmet, Retrying.");
                                    ForegroundFuture<ListenableWorker.Result> future = worker.d;
                                    Intrinsics.checkNotNullExpressionValue(future, "future");
                                    future.set(new ListenableWorker.Result.Retry());
                                } else {
                                    ForegroundFuture<ListenableWorker.Result> future = worker.d;
                                    Intrinsics.checkNotNullExpressionValue(future, "future");
                                    future.set(new ListenableWorker.Result.Failure());
                                }
                            }
                        }
                    } else {
                        logger.debug(Tags.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                        ForegroundFuture<ListenableWorker.Result> future = worker.d;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new ListenableWorker.Result.Retry());
                    }
                }
            }
        }
    }

    private void deliverLottieResult() {
        // Delivers the task's stored result: a non-null value goes to the success listeners,
        // otherwise the error goes to the failure listeners; a null result does nothing.
        LottieTask task = (LottieTask)this.target;
        Result result = task.result;
        if (result != null) {
            Object value = result.value;
            if (value != null) {
                task.notifySuccessListeners(value);
            } else {
                Throwable exception = result.error;
                synchronized (task) {
                    // The listeners are copied and called while holding the task's lock, so a
                    // listener that changes task.failureListeners does not disturb this loop; with
                    // no listeners, the error is only logged as a warning.
                    ArrayList listeners = new ArrayList<>(task.failureListeners);
                    if (listeners.isEmpty()) {
                        Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                    } else {
                        for (LottieListener listener : (ArrayList<LottieListener>)listeners) {
                            listener.onResult(exception);
                        }
                    }
                }
            }
        }
    }
}
