/*
 * Runs one deferred action on a target object, picked by an int id fixed at construction. Each
 * case casts the target to the type that id expects and calls into it, so whoever creates the task
 * must pair id and target correctly; a mismatch throws ClassCastException when run. Several cases
 * hide a dot loader or pass a result flag to a fragment, while others forward to player, ad or
 * worker methods. Two cases chain further work: id 2 parses stickers off the UI thread and posts
 * the result back, and id 7 posts a new instance with id 15 to a main handler. Any id outside 0–24
 * falls through to PendingTask.
 */
package unnamed;

import android.view.View;

import com.zaldezo.photosweet.editor.featurefoto.fragment.PhotoFilterThumbnailTask;
import com.zaldezo.photosweet.editor.fragment.DrawableStickerFragmentManager;
import com.zaldezo.photosweet.editor.model.StickerIndicatorItem;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleFilterFragment;
import com.zaldezo.photosweet.editor.ui.PhotoEditorActivity;
import com.zaldezo.photosweet.editor.ui.PuzzleActivity;
import unnamed.DefaultDrmSession;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.search.SearchView;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;

import java.util.ArrayList;

import org.wysaid.nativePort.CGEDeformFilterWrapper;

/**
 * Runs one of several deferred tasks on its target, chosen by the task id.
 */
public final class TaskRunnable2 implements Runnable {
    /**
     * Both fields are final, so one instance can be posted and run repeatedly with the same
     * effect.
     */
    public final int taskId;
    public final Object target;
    public TaskRunnable2(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0:
                BeautyFragment biFragment = (BeautyFragment) target;
                CGEDeformFilterWrapper deformFilter = biFragment.deformFilter;
                // The deform filter may be absent, in which case nothing is restored.
                if (deformFilter != null) {
                    deformFilter.restore();
                }
                break;
            case 1:
                PhotoFilterThumbnailTask thumbnailTask = (PhotoFilterThumbnailTask) target;
                thumbnailTask.fragment.notifyTracking(true);
                break;
            case 2:
                DrawableStickerFragmentManager stickerFragmentManager = (DrawableStickerFragmentManager) target;
                // Loading and parsing happen on the thread running this task; the parsed list is
                // handed back on the UI thread under id 8.
                String jsonStickers = JsonLoader.load(1004, stickerFragmentManager.context);
                ArrayList<StickerIndicatorItem> stickerIndicatorItems =  (ArrayList<StickerIndicatorItem>) new StickerListParser(stickerFragmentManager.context)
                        .parse(jsonStickers);
                stickerFragmentManager.runOnUiThread(new SwitchRunnable(8, stickerFragmentManager, stickerIndicatorItems));
                break;
            case 3:
                PuzzleFilterFragment puzzleFilterFragment = (PuzzleFilterFragment) target;
                puzzleFilterFragment.notifyFilterResult(true);
                break;
            case 4:
                PhotoEditorActivity editorActivity = ((EditorHolder) target).activity;
                editorActivity.setVisibility(editorActivity.binding.dotLoader, View.GONE);
                break;
            case 5:
                PuzzleActivity puzzleActivity = (PuzzleActivity) target;
                puzzleActivity.setVisibility(puzzleActivity.binding.dotLoader, View.GONE);
                break;
            case 6:
                PuzzleActivity callbackActivity = ((PuzzleActivity.TaskCallback) target).outer;
                callbackActivity.setVisibility(callbackActivity.binding.dotLoader, View.GONE);
                break;

            case 7:
                ServiceBundle serviceBundle = (ServiceBundle) target;
                // Defers to the bundle's main handler; the new task carries id 15 and the same
                // target.
                serviceBundle.mainHandler.post(
                        new TaskRunnable2(serviceBundle, 15));
                break;
            case 8:
                PlaybackEventCollector collector = (PlaybackEventCollector) target;
                AnalyticsListener.EventTime eventTime = collector.currentEventInfo();
                // The event is sent before the listeners are released, so they still receive it.
                collector.sendEvent(
                        eventTime, 1036, new EventCall(eventTime, 1));
                collector.listeners.release();
                break;
            case 9:
                ((DefaultDrmSession) target).b(null);
                break;
            case 10:
                com.google.android.exoplayer2.source.m mediaPeriod =
                        (com.google.android.exoplayer2.source.m) target;
                mediaPeriod.m();
                break;
            case 11:
                PlayerSession player = (PlayerSession) target;
                // Set before process so the processing step sees the request.
                player.requested = true;
                player.process();
                break;
            case 12:
                com.google.android.exoplayer2.source.rtsp.f.k(
                        (com.google.android.exoplayer2.source.rtsp.f) target);
                break;
            case 13:
                PlayerControlView playerControlView = (PlayerControlView) target;
                playerControlView.hide();
                break;
            case 14:
                AnimatedHolder viewHolder = (AnimatedHolder) target;
                viewHolder.animation.start();
                // The repeat task is scheduled on the view 2000 ms after this animation starts.
                viewHolder.view.postDelayed(viewHolder.repeatTask, 2000L);
                break;
            case 15:
                SearchView searchView = (SearchView) target;
                searchView.requestFocusAndShowKeyboard();
                break;
            case 16:
                ExposedDropdownMenuDelegate endIconDelegate = (ExposedDropdownMenuDelegate) target;
                // The current popup state drives both the dropdown flag and skipNextToggle.
                boolean shown = endIconDelegate.autoCompleteText.isPopupShowing();
                endIconDelegate.setDropdownOpen(shown);
                endIconDelegate.skipNextToggle = shown;
                break;
            case 17:
                FlagState state = (FlagState) target;
                boolean prev = state.active;
                // Clears active only when it was set and cancelled is true: prev true with
                // cancelled true gives false, prev true with cancelled false stays true, prev
                // false stays false.
                state.active = !prev || !state.cancelled ? prev : false;
                break;
            case 18:
                RefreshTask refreshTask = (RefreshTask) target;
                Object tag = RefreshTask.MARKER;
                // Completes with false.
                refreshTask.complete(false);
                break;
            case 19:
                ShowOperationState state1 = (ShowOperationState) target;
                ShowOperationState.c(state1);
                break;
            case 20:
                ScarBannerContainer scarBannerContainer = (ScarBannerContainer) target;
                ScarBannerContainer.a(scarBannerContainer);
                break;
            case 21:
                QueuedTask worker = (QueuedTask) target;
                TaskRunner.execute(worker);
                break;
            case 22:
                SyncWorker worker1 = (SyncWorker) target;
                SyncWorker.process(worker1);
                break;
            case 23:
                ScheduledJob job = (ScheduledJob) target;
                ScheduledJob.execute(job);
                break;
            case 24:
                DeferredAction action = (DeferredAction) target;
                DeferredAction.perform(action);
                break;
            default:
                // Taken for every id not listed, including negative ids.
                PendingTask task = (PendingTask) target;
                task.execute();
                break;
        }
    }
}
