/*
 * Bundles many small deferred actions into one Runnable. The constructor stores a target object
 * and an integer kind, and run switches on the kind to cast the target to the type that branch
 * expects and act on it once. The actions include draining a media cursor into batches, showing
 * the soft keyboard, hiding loaders, notifying rating listeners, swapping a tab and resetting a
 * photo list to its empty state. The target's runtime type must match the cast in the branch
 * chosen by its kind, or run throws ClassCastException. Both fields are final, so each instance
 * repeats the same action every time it runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AdActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.work.CoroutineWorker;

import com.android.smartratingdialog.SmartAppRatingDialog1;
import com.android.smartratingdialog.SmartAppRatingDialog2;
import com.zaldezo.photosweet.editor.featurefoto.fragment.OverlayFragment;
import com.zaldezo.photosweet.editor.fragment.DrawableStickerFragmentManager;
import com.zaldezo.photosweet.editor.puzzle.PuzzleView;
import com.zaldezo.photosweet.editor.ui.MyPhotosActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionRunnable implements Runnable {
    /**
     * Selects the branch in run; any value without its own case falls to the default branch, which
     * expects a MyPhotosActivity.RefreshCallback.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match what the branch chosen by kind casts it
     * to.
     */
    public final Object target;

    public CompletionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Clears the tracker's pending flag and resets its runner while holding the tracker's lock, so
     * code that reads them under that same lock sees both changes together and never one without
     * the other.
     */
    private final void clearPending() {
        InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
        synchronized (invalidationTracker.lock) {
            invalidationTracker.pending = false;
            invalidationTracker.runner.reset();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Runs the runnable the executor holds at most once, since the field is cleared
                // after it runs and a second run of this case finds null; if the runnable throws,
                // the field is left set.
                FullyDrawnExecutor executor = (FullyDrawnExecutor) this.target;
                Runnable runnable = executor.b;
                if (runnable != null) {
                    runnable.run();
                    executor.b = null;
                }
                return;
            case 2:
                ((AdLoaderOwner) this.target).scheduleNext();
                return;
            case 3:
                ((AdLoaderOwner.Retry) this.target).this$0.scheduleNext();
                return;
            case 4:
                MediaStoreScanner.ReplyHolder replyHolder = (MediaStoreScanner.ReplyHolder) this.target;
                // Collects one batch of items; it is copied out and cleared each time it reaches
                // 100, and whatever remains, possibly nothing, is delivered after the loop.
                ArrayList arrayList = new ArrayList();
                boolean hasRow = false;
                // A failing moveToFirst counts as an empty cursor: hasRow stays false, the loop is
                // skipped and an empty list is delivered.
                try {
                    hasRow = replyHolder.cursor.moveToFirst();
                } catch (Throwable ignored) {
                }
                while (hasRow) {
                    try {
                        String bucketId = replyHolder.getString("bucket_id");
                        String bucketName = replyHolder.getString("bucket_display_name");
                        long mediaId = replyHolder.getLong("_id");
                        String path = replyHolder.getString("_data");
                        long size = replyHolder.getLong("_size");
                        replyHolder.getLong("date_added");
                        // Rows of 0 or 1 byte, or rows with no path, are skipped and added to no
                        // album.
                        if (size > 1 && !TextUtils.isEmpty(path)) {
                            // A missing bucket comes from the file's parent folder: for
                            // /sdcard/Music/song.mp3 the parent is /sdcard/Music, the name becomes
                            // Music, and the id comes from PathUtils.bucketIdOf on that parent
                            // path.
                            if (TextUtils.isEmpty(bucketId) || TextUtils.isEmpty(bucketName)) {
                                String parent = new File(path).getParent();
                                // A path without a parent folder yields no bucket, so the row is
                                // skipped and the cursor is advanced here directly.
                                if (TextUtils.isEmpty(parent)) {
                                    hasRow = replyHolder.cursor.moveToNext();
                                    continue;
                                }
                                bucketId = PathUtils.bucketIdOf(parent);
                                bucketName = new File(parent).getName();
                            }
                            arrayList.add(new AudioItem(mediaId, 0L, size, path));
                            // Each kept item goes into two albums, the shared _all_ album and its
                            // own bucket.
                            replyHolder.addToAlbum("_all_", replyHolder.allAlbumName, mediaId, path, size, 0L);
                            replyHolder.addToAlbum(bucketId, bucketName, mediaId, path, size, 0L);
                        }
                        // The loop goes on only if moveToNext succeeds; a failing moveToNext
                        // leaves hasRow false and ends the scan.
                        hasRow = false;
                    } catch (Throwable ignored) {
                        // A read failure ends the scan early, and the items gathered so far are
                        // still delivered below.
                        break;
                    }
                    try {
                        hasRow = replyHolder.cursor.moveToNext();
                    } catch (Throwable ignored) {
                    }
                    // After the 100th kept row the batch is copied out, so the receiver gets lists
                    // of 100, and the final list holds 0 to 99 items.
                    if (arrayList.size() >= 100) {
                        replyHolder.deliver(new ArrayList(arrayList));
                        arrayList.clear();
                    }
                }
                replyHolder.deliver(arrayList);
                // Once the last batch has been passed to deliver, a follow-up of kind 5 for the
                // same holder is posted to the outer handler's thread.
                replyHolder.outer.handler.post(new DispatchRunnable(replyHolder, 5));
                return;
            case 5:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 6:
                View progressBar = (ContentLoadingProgressBar) this.target;
                // GONE hides the progress bar and frees its layout space.
                progressBar.setVisibility(View.GONE);
                return;
            case 7:
                ((androidx.emoji2.text.g.b) this.target).c();
                return;
            case 8:
                Context context = (Context) this.target;
                // A pool with no core threads, at most one thread and zero keep-alive runs the
                // layout task off the calling thread, and its thread ends once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new LayoutRunnable(context, 3));
                return;
            case 9:
                clearPending();
                return;
            case 10:
                Intrinsics.checkNotNullParameter((ConnectionProcessor) this.target, "this$0");
                throw null;
            case 11:
                Intrinsics.checkNotNullParameter((ConnectionListener) this.target, "this$0");
                throw null;
            case 12:
                CoroutineWorker.a((CoroutineWorker) this.target);
                return;
            case 13:
                Job job = (Job) this.target;
                Intrinsics.checkNotNullParameter(job, "$job");
                job.b(null);
                return;
            case 14:
                Scheduler scheduler = (Scheduler) this.target;
                // The permit is taken before the snapshot is read and released on both normal and
                // failing paths, so no more snapshots are in flight at once than the semaphore has
                // permits.
                Semaphore semaphore = scheduler.permits;
                Sink sink = scheduler.listener;
                // Without a sink nothing is acquired or delivered.
                if (sink != null) {
                    try {
                        semaphore.acquire();
                        sink.accept(scheduler.source.snapshot());
                        if (Scheduler.DEBUG && scheduler.ready) {
                            // The main-thread handler and its runnable are created on first use
                            // and reused afterwards; posting happens only when the DEBUG flag is
                            // on and the scheduler is ready.
                            if (scheduler.mainHandler == null) {
                                scheduler.mainHandler = new Handler(Looper.getMainLooper());
                                scheduler.mainRunnable = new LayoutRunnable(scheduler, 6);
                            }
                            scheduler.mainHandler.post(scheduler.mainRunnable);
                        }
                    } catch (InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                        return;
                    } catch (Throwable error) {
                        semaphore.release();
                        throw error;
                    }
                    semaphore.release();
                    return;
                }
                return;
            case 15:
                SmartAppRatingDialog1 smartAppRatingDialog1 = (SmartAppRatingDialog1) this.target;
                RatingInfo ratingHolder = smartAppRatingDialog1.ratingInfo;
                // A missing rating info or a missing listener makes this case do nothing.
                if (ratingHolder != null) {
                    RatingDialog.OnRatingListener dialogListener = ratingHolder.listener;
                    if (dialogListener != null) {
                        dialogListener.onRatingEvent(smartAppRatingDialog1);
                        return;
                    }
                    return;
                }
                return;
            case 16:
                SmartAppRatingDialog2 smartAppRatingDialog2 = (SmartAppRatingDialog2) this.target;
                RatingInfo ratingHolder2 = smartAppRatingDialog2.ratingInfo;
                // Works like the case above but fires the action-done listener in place of the
                // rating listener.
                RatingDialog.OnRatingListener dialogListener2 = ratingHolder2 != null ? ratingHolder2.actionDoneListener : null;
                if (dialogListener2 != null) {
                    dialogListener2.onRatingEvent(smartAppRatingDialog2);
                    return;
                }
                return;
            case 17:
                ((AdInterstitialHelper) this.target).execute();
                return;
            case 18:
                BitmapTask bitmapTask = (BitmapTask) this.target;
                // The 1:1 ratio is applied before the bitmap is fetched; a null bitmap leaves both
                // the image view and the preview untouched.
                bitmapTask.applyRatio(new ImageSizeCalculator(1, 1));
                Bitmap bitmap = bitmapTask.bitmapProvider.getBitmap(bitmapTask);
                if (bitmap != null) {
                    bitmapTask.binding.imageView.setImageBitmap(bitmap);
                    bitmapTask.updatePreview();
                    return;
                }
                return;
            case 19:
                IndicatorPresenter tabController = ((IndicatorLoader) this.target).owner;
                tabController.adapter.notifyDataSetChanged();
                // With exactly four tabs, the fourth (index 3) is removed before the new tab is
                // appended, so repeated runs keep the count at four; with three tabs, the new one
                // simply becomes the fourth.
                if (tabController.binding.tabLayout.getTabCount() == 4) {
                    tabController.binding.tabLayout.removeTabAt(3);
                }
                TabLayout tabLayout = tabController.binding.tabLayout;
                TabLayout.Tab tab = tabLayout.newTab();
                int titleRes = StringIds.tool_pattern;
                // The title is resolved through the tab's parent's resources, so a tab without a
                // parent is rejected here.
                if (tab.parent == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                tab.setText(tab.parent.getResources().getText(titleRes));
                // The new tab is selected only if the layout had no tabs before it.
                tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                return;
            case 20:
                BitmapLoader bitmapLoader = ((PuzzleState) this.target).loader;
                bitmapLoader.setViewVisibility(bitmapLoader.binding.loadingView, View.GONE);
                return;
            case 21:
                SplashEditorFragment bitmapView = (SplashEditorFragment) this.target;
                FragmentListener imageHandler = bitmapView.listener;
                if (imageHandler != null) {
                    // A failing listener is ignored so the dialog is still dismissed;
                    // dismissAllowingStateLoss lets dismissal go ahead even after the host's state
                    // has been saved.
                    try {
                        imageHandler.onBitmapChanged(bitmapView.value);
                    } catch (Throwable ignored) {
                    }
                }
                bitmapView.dismissAllowingStateLoss();
                return;
            case 22:
                BeautyFragment beautyFragment = (BeautyFragment) this.target;
                try {
                    // The overlay viewport copies the renderer's viewport by turning offset and
                    // size into edges: x 10, y 20, width 300 and height 400 give RectF(10, 20,
                    // 310, 420).
                    RenderMetrics.Viewport renderViewport = beautyFragment.binding.gpuImageView.getRenderViewport();
                    int width = renderViewport.width;
                    int height = renderViewport.height;
                    beautyFragment.binding.gpuViewport.setViewport(new RectF(renderViewport.x, renderViewport.y, renderViewport.x + width, renderViewport.y + height));
                    // Switches to tab 1 before showing that tab and the instruction dialog; any
                    // failure in these steps is swallowed and the case just returns.
                    beautyFragment.currentTab = 1;
                    beautyFragment.showBeautyTab();
                    beautyFragment.showInstructionDialog();
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 23:
                BeautyFragment beautyFragment2 = ((BeautyFragmentCallback) this.target).fragment;
                beautyFragment2.setViewVisibility(beautyFragment2.binding.dotLoader, View.GONE);
                return;
            case 24:
                OverlayFragment motorListener = (OverlayFragment) this.target;
                motorListener.notifyTracking(true);
                return;
            case 25:
                DrawableStickerFragmentManager drawableStickerFragmentManager = (DrawableStickerFragmentManager) this.target;
                drawableStickerFragmentManager.setViewVisibility(drawableStickerFragmentManager.binding.llSticker, View.VISIBLE);
                drawableStickerFragmentManager.setViewVisibility(drawableStickerFragmentManager.binding.progressBar, View.GONE);
                return;
            case 26:
                BaseFragment baseFragment = (BaseFragment) this.target;
                FragmentActivity fragmentActivity = baseFragment.activity;
                // Only an AdActivity host shows the interstitial, with the fragment's AdCallback;
                // any other host goes straight to showNonAd.
                if (fragmentActivity instanceof AdActivity) {
                    ((AdActivity) fragmentActivity).showRandomInterstitialAd(baseFragment.new AdCallback());
                    return;
                } else {
                    baseFragment.showNonAd();
                    return;
                }
            case 27:
                PuzzleView puzzleView = (PuzzleView) this.target;
                // An inactive view is left alone; an active one switches to draw mode 5, and
                // invalidate schedules a redraw.
                if (puzzleView.active) {
                    puzzleView.drawMode = 5;
                    puzzleView.invalidate();
                    return;
                }
                return;
            case 28:
                ImageCropFragment imageCropFragment = (ImageCropFragment) this.target;
                FragmentListener imageHandler2 = imageCropFragment.listener;
                // As in the splash editor case, a listener failure is swallowed so close still
                // runs.
                if (imageHandler2 != null) {
                    try {
                        imageHandler2.onBitmapChanged(imageCropFragment.croppedBitmap);
                    } catch (Throwable ignored) {
                    }
                }
                imageCropFragment.close();
                return;
            default:
                // Resets the photos screen to its empty state: it clears the adapter, hides the
                // list and the loader, shows the no-data view and stops the refresh spinner,
                // swallowing any error.
                MyPhotosActivity myPhotosActivity = ((MyPhotosActivity.RefreshCallback) this.target).activity;
                try {
                    PhotoAdapter arrayAdapterHolder = myPhotosActivity.photoAdapter;
                    // A null adapter skips only the clearing; the views are still switched to the
                    // empty state.
                    if (arrayAdapterHolder != null) {
                        arrayAdapterHolder.clear();
                        myPhotosActivity.photoAdapter.notifyDataSetChanged();
                    }
                    myPhotosActivity.setVisibility(myPhotosActivity.binding.rvPhoto, View.GONE);
                    myPhotosActivity.setVisibility(myPhotosActivity.binding.frNoData, View.VISIBLE);
                    myPhotosActivity.setVisibility(myPhotosActivity.binding.dotLoader, View.GONE);
                    myPhotosActivity.binding.swipeRefresh.setRefreshing(false);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
        }
    }
}
