/*
 * Bundles a deferred action with two objects: run switches on mode, casts target and argument to
 * the types that branch expects and makes its calls, so each mode must be paired with matching
 * objects or run throws ClassCastException. The branches cover view updates after background
 * loads, media event forwarding, a WorkManager future hand-off, job completion, a forced
 * high-priority transport upload that releases a latch, and ad callbacks. Modes 18 and 21 go to
 * private helpers, and any unlisted mode takes the AdLoader error branch. Several view-updating
 * branches catch Throwable, so failures there end the action quietly.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.work.ListenableWorker;
import unnamed.ConstraintTrackingWorker;

import com.zaldezo.photosweet.editor.fragment.DrawableStickerFragmentManager;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleFilterFragment;
import com.zaldezo.photosweet.editor.ui.PuzzleActivity;
import unnamed.JobInfoSchedulerService;
import unnamed.DefaultDrmSessionManager;
import unnamed.AdsMediaSource;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.common.util.concurrent.ListenableFuture;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.VungleError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchRunnable implements Runnable {

    /**
     * Its expected type, like the argument's, depends on mode.
     */
    public final Object target;
    public final Object argument;

    /**
     * Picks the branch in run; it is final, so one instance always performs the same action.
     */
    public final int mode;

    /**
     * No type checks happen here; a mismatched target or argument fails only when run casts it.
     */
    public SwitchRunnable(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Handles mode 18: the DecoderCounters reach onVideoDisabled only after the monitor wait
     * below, so writes made to them under that lock by another thread are visible to the
     * dispatcher.
     */
    private void deliverResult() {
        VideoEventDispatcher listener = (VideoEventDispatcher) target;
        DecoderCounters event = (DecoderCounters) argument;

        // Dereferences the listener so that a null target throws NullPointerException before any
        // locking.
        listener.getClass();
        // Waits for any thread that holds the event's lock
        synchronized (event) {
        }

        VideoRendererEventListener dispatcher = listener.dispatcher;
        int i = Timing.SDK_LEVEL;
        dispatcher.onVideoDisabled(event);
    }

    /**
     * Handles mode 21: holding the LazySet's monitor makes the null check and the add one step for
     * every caller that synchronizes on the same set.
     */
    private void addOrDefer() {
        LazySet lazySet = (LazySet) target;
        LazyResult val = (LazyResult) argument;

        synchronized (lazySet) {
            if (lazySet.value == null) {
                lazySet.pending.add(val);
            } else {
                // get() runs while the lock is held, so a slow get() delays every other caller
                // synchronized on this set.
                lazySet.value.add(val.get());
            }

        }
    }

    @Override
    public final void run() {
        // Declared before the switch but read only by mode 16.
        boolean isLive = false;
        int defaultDataType = 1;
        // Modes 12 and 28 break rather than return, which ends run the same way because nothing
        // follows the switch.
        switch (this.mode) {
            case 0: {
                MediaStoreScanner.ReplyHolder holder = (MediaStoreScanner.ReplyHolder) target;
                ArrayList items = (ArrayList) argument;
                ViewFinder finder = holder.finder;
                //noinspection CatchMayIgnoreException
                try {
                    // Any Throwable from setItems or setSelection is dropped, and a failure in
                    // setItems also skips setSelection.
                    finder.setItems(items);
                    finder.setSelection(holder.selection);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 1: {
                String tag = (String) target;
                Violation violation = (Violation) argument;
                FragmentStrictMode.Policy policy = FragmentStrictMode.INSTANCE.getDefaultPolicy();
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // The violation is logged with the tag in the message and then thrown on the
                // thread running this Runnable, so this mode never returns normally.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation);
                throw violation;
            }
            case 2: {
                Controller controller = (Controller) target;
                Token token = (Token) argument;

                // These checks throw, naming the captured variable, when the controller or the
                // token is null, before the listener is reached.
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(token, "$token");
                controller.listener.onTokenState(token, 3);
                return;
            }
            case 3: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                ListenableFuture futureRef = (ListenableFuture) argument;

                Intrinsics.checkNotNullParameter(worker, "this$0");
                Intrinsics.checkNotNullParameter(futureRef, "$innerFuture");
                // Both outcomes are decided under worker.b's monitor: when c is true, d is
                // completed with a Retry result and the inner future is not used; otherwise the
                // inner future is passed to d.setFuture.
                synchronized (worker.b) {
                    if (worker.c) {
                        ForegroundFuture<ListenableWorker.Result> read = worker.d;
                        Intrinsics.checkNotNullExpressionValue(read, "future");
                        String tag = Tags.TAG;
                        read.set(new ListenableWorker.Result.Retry());
                    } else {
                        worker.d.setFuture(futureRef);
                    }

                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            case 4: {
                BaseDialogFragment fragment = (BaseDialogFragment) target;
                Runnable task = (Runnable) argument;
                // The task runs only while the fragment's destroyed flag is false, and any
                // Throwable it throws is printed, not propagated.
                if (!fragment.destroyed) {
                    //noinspection CatchMayIgnoreException
                    try {
                        task.run();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 5: {
                BitmapLoader loader = (BitmapLoader) target;
                Bitmap bitmap = (Bitmap) argument;
                int defaultMode = BitmapLoader.DEFAULT_MODE;
                loader.getClass();

                //noinspection CatchMayIgnoreException
                try {
                    // ImageSizeCalculator.fit gets the bitmap's width and height and then the
                    // mosaic view's current width and height, and the size it returns becomes
                    // centered FrameLayout params; any Throwable, such as one from a null binding,
                    // is swallowed.
                    ImageSizeCalculator size = ImageSizeCalculator.fit(
                            bitmap.getWidth(),
                            bitmap.getHeight(),
                            loader.binding.mosaicView.getWidth(),
                            loader.binding.mosaicView.getHeight()
                    );
                    loader.binding.mosaicView.setLayoutParams(new FrameLayout.LayoutParams(size.width, size.height, Gravity.CENTER));
                } catch (Throwable ignored) {

                }
                return;
            }
            case 6: {
                PuzzleState state = (PuzzleState) target;
                MosaicItem item = (MosaicItem) argument;
                BitmapLoader loader = state.loader;

                //noinspection CatchMayIgnoreException
                try {
                    // The three steps share one try, so a Throwable in an earlier step skips the
                    // later ones and can leave the loading view visible.
                    loader.binding.imageView.setImageBitmap(loader.bitmap);
                    loader.binding.mosaicView.setMosaicItem(item);
                    loader.setViewVisibility(loader.binding.loadingView, View.GONE);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 7: {
                SaveCallback saveCallback = (SaveCallback) target;
                Bitmap bitmap = (Bitmap) argument;
                BeautyFragment fragment = saveCallback.fragment;
                FragmentListener listener = fragment.listener;
                // When there is no listener, or when onBitmapChanged or close throws, the dot
                // loader is hidden instead.
                if (listener != null) {
                    //noinspection CatchMayIgnoreException
                    try {
                        listener.onBitmapChanged(bitmap);
                        fragment.close();
                    } catch (Throwable e) {
                        fragment.setViewVisibility(fragment.binding.dotLoader, View.GONE);
                    }
                } else {
                    fragment.setViewVisibility(fragment.binding.dotLoader, View.GONE);
                }
                return;
            }
            case 8: {
                DrawableStickerFragmentManager stickerManager = (DrawableStickerFragmentManager) target;
                ArrayList list = (ArrayList) argument;
                int span = DrawableStickerFragmentManager.DEFAULT_SPAN;
                // Views change only while ActivityUtils.isAlive reports the activity alive, but
                // loading is reset to false in either case.
                if (ActivityUtils.isAlive(stickerManager.activity)) {

                    stickerManager.setViewVisibility(stickerManager.binding.progressBar, View.GONE);
                    // An empty result shows the retry button and leaves stickerItems untouched;
                    // otherwise the old items are replaced by the whole new list before setupPager
                    // is called.
                    if (ListUtils.isEmpty(list)) {
                        stickerManager.setViewVisibility(stickerManager.binding.btnRetry, View.VISIBLE);
                    } else {
                        ArrayList stickerItems = stickerManager.stickerItems;
                        stickerItems.clear();
                        stickerItems.addAll(list);
                        stickerManager.setupPager();
                    }
                }
                stickerManager.loading = false;
                return;
            }
            case 9: {
                PresenterHolder pHolder = (PresenterHolder) target;
                List filterList = (List) argument;

                FilterListener filterListener = pHolder.owner.adapter;
                // When the owner's adapter is null, the list is dropped without error.
                if (filterListener != null) {
                    filterListener.setItems(filterList);
                    return;
                }
                return;
            }
            case 10: {
                PuzzleFilterFragment filterFragment = (PuzzleFilterFragment) target;
                List filters = (List) argument;
                FilterListener adapter = filterFragment.filterAdapter;
                if (adapter != null) {
                    adapter.setItems(filters);
                }

                // notifyFilterResult(true) is called even when filterAdapter is null and the list
                // was not applied.
                filterFragment.notifyFilterResult(true);
                return;
            }
            case 11: {
                PuzzleActivity.BackgroundLoader backgroundLoader = (PuzzleActivity.BackgroundLoader) target;
                Drawable background = (Drawable) argument;
                PuzzleActivity puzzleActivity = backgroundLoader.owner;
                puzzleActivity.setVisibility(puzzleActivity.binding.dotLoader, View.GONE);
                puzzleActivity.binding.puzzleView.setBackground(background);
                return;
            }
            case 12: {
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) argument;
                int receiverCode = JobInfoSchedulerService.a;
                // Passing false tells the system that this job needs no reschedule.
                jobService.jobFinished(params, false);
                break;
            }
            case 13: {
                com.google.android.exoplayer2.audio.a.a_2 a2 = (com.google.android.exoplayer2.audio.a.a_2) target;
                Exception ex = (Exception) argument;
                a2.getClass();
                int i = Timing.SDK_LEVEL;
                a2.b.v(ex);
                return;
            }
            case 14: {
                DefaultDrmSessionManager.c holder = (DefaultDrmSessionManager.c) target;
                Format arg = (Format) argument;
                DefaultDrmSessionManager owner = holder.this$0;
                // Nothing happens when owner.p is 0 or holder.c is true; otherwise holder.b takes
                // owner.d's result for looper t and the Format, and the holder is added to
                // owner.n.
                if (owner.p != 0 && !holder.c) {
                    Looper looper = owner.t;
                    // Dereferences the looper so that a null t throws NullPointerException before
                    // owner.d is called.
                    looper.getClass();
                    holder.b = owner.d(looper, holder.a, arg, false);
                    owner.n.add(holder);
                }
                return;
            }
            case 15: {
                com.google.android.exoplayer2.drm.b.a drmEventArgs = (com.google.android.exoplayer2.drm.b.a) target;
                ((com.google.android.exoplayer2.drm.b) argument).a0(drmEventArgs.a, drmEventArgs.b);
                return;
            }
            case 16: {
                com.google.android.exoplayer2.source.m mSource = (com.google.android.exoplayer2.source.m) target;
                SeekMap timeline = (SeekMap) argument;
                // The flag records only that F is -1 and the duration equals
                // this same constant. It sets A, and it sets B to 7, or to 1 otherwise.
                mSource.y = mSource.r != null ? new SeekMap.Unseekable(-9223372036854775807L) : timeline;
                // z takes the timeline's duration even when r is non-null and y holds an
                // unseekable map in place of the timeline.
                mSource.z = timeline.getDurationUs();
                if (mSource.F == -1L && timeline.getDurationUs() == -9223372036854775807L) {
                    isLive = true;
                }

                mSource.A = isLive;
                mSource.B = isLive ? 7 : defaultDataType;

                long durationUs = mSource.z;
                // Seekability is read from the timeline argument, not from y, so it reflects the
                // timeline even when r caused y to be unseekable.
                boolean seekable = timeline.isSeekable();
                boolean unknownDuration = mSource.A;
                ((com.google.android.exoplayer2.source.n) mSource.g).x(durationUs, seekable, unknownDuration);
                if (!mSource.v) {
                    mSource.m();
                    return;
                }
                return;
            }
            case 17: {
                Preconditions.r(target);
                int j = AdsMediaSource.j;
                throw null;
            }
            case 18:
                deliverResult();
                return;
            case 19: {
                // Works like mode 18 but without the monitor wait: the VideoSize goes straight to
                // onVideoSizeChanged.
                VideoEventDispatcher listener19 = (VideoEventDispatcher) target;
                VideoSize videoSize = (VideoSize) argument;
                listener19.getClass();
                int i19 = Timing.SDK_LEVEL;
                listener19.dispatcher.onVideoSizeChanged(videoSize);
                return;
            }
            case 20: {
                VideoEventDispatcher listener20 = (VideoEventDispatcher) target;
                Exception cause20 = (Exception) argument;

                listener20.getClass();
                int i20 = Timing.SDK_LEVEL;
                listener20.dispatcher.onVideoCodecError(cause20);
                return;
            }
            case 21:
                addOrDefer();
                return;
            case 22: {
                Runnable job = (Runnable) target;
                TaskCompletion.Completer completer = (TaskCompletion.Completer) argument;
                try {
                    // setResult(null) runs only if job.run returns normally; an Exception goes to
                    // setException instead, while an Error from the job escapes run without
                    // completing the owner.
                    job.run();
                    ((TaskCompletion.OwnedCompleter) completer).owner.setResult(null);
                } catch (Exception e) {
                    ((TaskCompletion.OwnedCompleter) completer).owner.setException(e);
                }
                return;
            }
            case 23: {
                Player player = (Player) target;
                Payload payload = (Payload) argument;
                player.deliver(payload);
                return;
            }
            case 24: {
                Sender sender = (Sender) target;
                CountDownLatch latch = (CountDownLatch) argument;
                sender.getClass();

                // Only a LazyTransport is uploaded: its context, given HIGHEST priority through
                // withPriority, is passed with the value 1 to the runtime uploader's
                // logAndUpdateState; any other transport only logs a warning, and only when the
                // tag built from ForcedSender is loggable at WARN.
                try {
                    Transport<Event> provider = sender.transport;
                    Priority priority = Priority.HIGHEST;
                    if (provider instanceof LazyTransport) {
                        TransportContext event = ((LazyTransport) provider).context.withPriority(priority);
                        TransportRuntime.getInstance().getUploader().logAndUpdateState(event, 1);
                    } else {
                        String tag = Logging.c("ForcedSender");
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", provider));
                        }
                    }
                } catch (Exception ignored) {
                }

                // The latch counts down after a caught Exception too, so threads waiting on it are
                // released whether or not the upload call succeeded.
                latch.countDown();
                return;
            }
            case 25: {
                PendingWork.Holder target = (PendingWork.Holder) this.target;
                target.getClass();

                throw null;
            }
            case 26: {
                MessageReceiver target = (MessageReceiver) this.target;
                Message msg = (Message) this.argument;
                target.receive(msg);
                return;
            }
            case 27: {
                BiddingBaseManager biddingBaseManager = (BiddingBaseManager) target;
                String placementId = (String) argument;
                BiddingBaseManager.b(biddingBaseManager, placementId);
                return;
            }
            case 28: {
                ShowOperationState showOperationState = (ShowOperationState) target;
                UnityAds.UnityAdsShowCompletionState completionState = (UnityAds.UnityAdsShowCompletionState) argument;
                ShowOperationState.a(showOperationState, completionState);
                break;
            }
            default: {
                // Any mode not matched above, negative ones included, lands here and hands the
                // argument to AdLoader.Callbacks.onLoadError as the error.
                AdLoader target = (AdLoader) this.target;
                AdLoader.Callbacks.onLoadError(target, (VungleError) this.argument);
            }
        }
    }
}
