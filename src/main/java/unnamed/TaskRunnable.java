/*
 * Runs one of many unrelated actions, chosen by caseId, and casts target to the type that case
 * expects, so a target of the wrong type throws ClassCastException. Most cases act on UI objects:
 * they hide loaders, notify listeners, show the keyboard or rearrange tabs. Case 1 instead drains
 * a media cursor into batched results. Many cases catch Throwable and simply stop, so a failure
 * there shows only as skipped steps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AdActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.IMultiInstanceInvalidationService;

import com.android.smartratingdialog.SmartAppRatingDialog1;
import com.android.smartratingdialog.SmartAppRatingDialog2;
import com.zaldezo.photosweet.editor.featurefoto.fragment.AdjustFragment;
import com.zaldezo.photosweet.editor.featurefoto.fragment.OverlayFragment;
import com.zaldezo.photosweet.editor.featurefoto.fragment.PhotoFilterThumbnailTask;
import com.zaldezo.photosweet.editor.featurefoto.splash.SplashView;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleBackgroundFragment;
import com.zaldezo.photosweet.editor.ui.InAppBillingActivity;
import com.zaldezo.photosweet.editor.ui.PhotoEditorActivity;
import com.zaldezo.photosweet.editor.ui.PuzzleActivity;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch of run. Values 0 to 28 have their own cases, and any other value reaches
     * the default, which needs a CacheHolder target.
     */
    public final int caseId;
    /**
     * Object the selected case works on. Both fields are final, so one instance always runs the
     * same case and its target must match that case's cast.
     */
    public final Object target;

    public TaskRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 17:
                {
                    // Case 17 places the first adapter item's splash masks on the splash view,
                    // then sets mode 0 and a hardware layer.
                    SplashEditorFragment fragment = ((LoadRunnable) target).fragment;

                    // Any Throwable here, such as one from a null binding, ends the case silently
                    // and skips the remaining steps.
                    try {
                        SplashView splashView = fragment.binding.splashView;
                        SplashMask bitmaps = ((EffectItem) fragment.adapter.getItem(0)).bitmaps;
                        if (splashView.getWidth() > 0 && splashView.getHeight() > 0) {
                            splashView.currentBitmaps = bitmaps;
                            splashView.setStickerPosition(bitmaps, 1);
                            splashView.invalidate();
                        } else {
                            // not laid out yet: position the sticker once the view has a size
                            splashView.post(new DeformTask(splashView, bitmaps, 1, 3));
                        }

                        // Mode and layer type are set whether the sticker was placed now or
                        // deferred.
                        fragment.binding.splashView.setCurrentSplashMode(0);
                        fragment.binding.splashView.refreshDrawableState();
                        fragment.binding.splashView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    } catch (Throwable t) {
                    }
                    return;
                }
            // Case 0 only refreshes the holder's outer object.
            case 0:
                ((CallbackHolder) target).outer.refresh();
                return;
            case 1:
                {
                    // Case 1 walks the media cursor, keeps rows with a size above 1 and a
                    // non-empty path, and reports them in batches.
                    MediaStoreScanner.ReplyHolder holder = (MediaStoreScanner.ReplyHolder) target;
                    ArrayList<AudioItem> items = new ArrayList<>();
                    boolean hasRow = false;
                    try {
                        // If moveToFirst throws, hasRow stays false: no rows are read, but the
                        // final delivery and post still happen.
                        hasRow = holder.cursor.moveToFirst();
                    } catch (Throwable t) {
                    }
                    while (hasRow) {
                        try {
                            String bucketId = holder.getString("bucket_id");
                            String bucketName = holder.getString("bucket_display_name");
                            int idColumn = holder.getColumnIndex("_id");
                            // getColumnIndex returns -1 for a missing column, and the id then
                            // defaults to 0.
                            int id = idColumn > -1 ? holder.cursor.getInt(idColumn) : 0;
                            String path = holder.getString("_data");
                            long size = holder.getLong("_size");
                            holder.getLong("date_added");
                            long duration = holder.getLong("duration");
                            if (size > 1L && !TextUtils.isEmpty(path)) {
                                // fall back to the parent folder when the media store has no bucket
                                if (TextUtils.isEmpty(bucketId) || TextUtils.isEmpty(bucketName)) {
                                    String parent = new File(path).getParent();
                                    if (TextUtils.isEmpty(parent)) {
                                        // With no parent folder no bucket can be built, so the row
                                        // is skipped, and continue also bypasses the batch check.
                                        hasRow = holder.cursor.moveToNext();
                                        continue;
                                    }
                                    // The bucket id is computed from the parent path, and the name
                                    // is that folder's last segment; for example, /a/b/c.mp3 gives
                                    // folder b.
                                    bucketId = PathUtils.bucketIdOf(parent);
                                    bucketName = new File(parent).getName();
                                }
                                long itemId = id;
                                items.add(new AudioItem(itemId, duration, size, path));
                                // Each kept row is added twice: to the _all_ album named
                                // allAlbumName and to its own bucket album.
                                holder.addToAlbum("_all_", holder.allAlbumName, itemId, path, size, duration);
                                holder.addToAlbum(bucketId, bucketName, itemId, path, size, duration);
                            }
                            // Cleared so that if moveToNext below throws, the loop ends instead of
                            // reading the same row again.
                            hasRow = false;
                        } catch (Throwable t) {
                            // Any failure while reading a row stops the scan, and rows gathered so
                            // far are still delivered after the loop.
                            break;
                        }
                        try {
                            hasRow = holder.cursor.moveToNext();
                        } catch (Throwable t) {
                        }
                        // hand results over in batches of 100
                        if (items.size() >= 100) {
                            // A copy is delivered before the list is cleared, so the delivered
                            // batch is not emptied when the list is reused.
                            holder.deliver(new ArrayList<>(items));
                            items.clear();
                        }
                    }
                    // The remainder goes out even when empty: 250 kept rows give batches of 100,
                    // 100 and 50, while exactly 200 give 100, 100 and an empty list.
                    holder.deliver(items);
                    // A PostedTask built with 5 is posted to the outer handler only after every
                    // batch has been delivered.
                    holder.outer.handler.post(new PostedTask(holder, 5));
                    return;
                }
            // Case 2 makes the progress bar target visible.
            case 2:
                {
                    View view = (ContentLoadingProgressBar) target;
                    System.currentTimeMillis();
                    view.setVisibility(View.VISIBLE);
                    return;
                }
            case 3:
                // Case 3 asks androidx ProfileInstaller to write the app's profile, using target
                // as the Context.
                androidx.profileinstaller.ProfileInstaller.writeProfile((Context) this.target, new DirectExecutor(), ProfileDiagnostics.EMPTY);
                return;
            case 4:
                Preconditions.verify(target);
                NullChecks.checkParameterNotNull(null, "this$0");
                throw null;
            case 5:
                {
                    // Case 5 registers a multi-instance invalidation callback with Room's service
                    // and then adds the observer to the tracker.
                    TableObserver client = (TableObserver) target;
                    try {
                        IMultiInstanceInvalidationService service = client.service;
                        // With no service, nothing is registered and the case returns.
                        if (service != null) {
                            // The callback is registered under client.name, and the id returned by
                            // the service is stored in clientId.
                            client.clientId = service.registerCallback(client.callback, client.name);
                            InvalidationTracker tracker = client.tracker;
                            InvalidationTracker.Observer observer = client.observer;
                            // The observer must be set before this runs; otherwise
                            // throwUninitializedProperty is called and the case throws.
                            if (observer == null) {
                                NullChecks.throwUninitializedProperty("observer");
                                throw null;
                            }
                            tracker.addListener(observer);
                        }
                    } catch (RemoteException e) {
                        // Only RemoteException is caught and logged; any other exception leaves
                        // run.
                        Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    }
                    return;
                }
            case 6:
                {
                    // Case 6 asks the drawable's callback to redraw it; with no callback, nothing
                    // happens.
                    Drawable drawable = (StateDrawable) target;
                    Drawable.Callback callback = drawable.getCallback();
                    if (callback != null) {
                        callback.invalidateDrawable(drawable);
                    }
                    return;
                }
            case 7:
                {
                    // Case 7 notifies the rating dialog's actionDoneListener only when both
                    // ratingInfo and the listener exist.
                    SmartAppRatingDialog1 dialog = (SmartAppRatingDialog1) target;
                    if (dialog.ratingInfo != null && dialog.ratingInfo.actionDoneListener != null) {
                        dialog.ratingInfo.actionDoneListener.onRatingEvent(dialog);
                    }

                    return;
                }
            case 8:
                {
                    SmartAppRatingDialog2 dialog = (SmartAppRatingDialog2) target;
                    // This is a null-safe read, so a missing ratingInfo counts as having no
                    // listener.
                    if ((dialog.ratingInfo != null ? dialog.ratingInfo.listener : null) != null) {
                        dialog.ratingInfo.listener.onRatingEvent(dialog);
                    }

                    return;
                }
            case 9:
                {
                    // Case 9 focuses the view and shows the soft keyboard for it.
                    EditTextSelection selection = (EditTextSelection) target;
                    // The view is made focusable first, because requestFocus does nothing for a
                    // view that cannot take focus.
                    selection.view.setFocusableInTouchMode(true);
                    selection.view.setFocusable(true);
                    selection.view.requestFocus();
                    View view = selection.view;
                    InsetsController controller = ViewInsets.getInsetsController(view);
                    // Prefers the insets controller to show the keyboard and falls back to
                    // InputMethodManager.
                    if (controller != null) {
                        controller.impl.showIme();
                    } else {
                        InputMethodManager inputMethodManager = ContextServices.getSystemService(view.getContext(),
                                InputMethodManager.class);
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                    return;
                }
            case 10:
                {
                    // Case 10 renders the source bitmap through the brush view and, on success,
                    // goes on to the ad or tab setup.
                    final BrushFragment brushFragment = (BrushFragment) this.target;
                    try {
                        final Bitmap bitmap = brushFragment.fragmentListener.getSourceBitmap(brushFragment);
                        // Tabs are hidden when no bitmap loads, processing yields
                        // nothing or a recycled bitmap, or any step throws.
                        if (bitmap != null) {
                            brushFragment.processedBitmap = brushFragment.binding.brushView.renderToBitmap(bitmap);
                            if (brushFragment.processedBitmap != null && !brushFragment.processedBitmap.isRecycled()) {
                                // An AdActivity context goes through showInAdActivity; any other
                                // context sets up the tabs directly.
                                if (brushFragment.context instanceof AdActivity) {
                                    brushFragment.showInAdActivity();
                                }
                                else {
                                    brushFragment.setupTabs();
                                }
                            }
                            else {
                                brushFragment.setLoaderVisibility(View.GONE);
                            }
                        }
                        else {
                            brushFragment.setLoaderVisibility(View.GONE);
                        }
                    }
                    catch (Throwable t) {
                        brushFragment.setLoaderVisibility(View.GONE);
                    }
                    // break leaves the switch, which ends run just as return does in the other
                    // cases.
                    break;
                }
            // Case 11 reports tracking on to the listener's outer fragment.
            case 11:
                ((BrushFragment.BrushListener) target).outer.notifyTracking(true);
                return;
            case 12:
                {
                    // Case 12 hands the result to the listener, ignores anything it throws, and
                    // always dismisses the dialog.
                    ResultDialog dialog = (ResultDialog) target;
                    FragmentListener listener = dialog.listener;
                    if (listener != null) {
                        try {
                            listener.onBitmapChanged(dialog.result);
                        } catch (Throwable t) {
                        }
                    }
                    // dismissAllowingStateLoss allows dismissal even after the host's state was
                    // saved, where dismiss would throw.
                    dialog.dismissAllowingStateLoss();
                    return;
                }
            case 13:
                {
                    // Case 13 does the same for the crop dialog.
                    CropDialog dialog = (CropDialog) target;
                    FragmentListener listener = dialog.listener;
                    if (listener != null) {
                        try {
                            listener.onBitmapChanged(dialog.result);
                        } catch (Throwable t) {
                        }
                    }
                    dialog.dismissAllowingStateLoss();
                    return;
                }
            // Cases 14, 15 and 16 each hide a loading view, reached through different holder
            // types.
            case 14:
                {
                    CropDialog dialog = ((CropDialog.Listener) target).outer;
                    dialog.setViewVisibility(dialog.binding.loadingView, View.GONE);
                    return;
                }
            case 15:
                {
                    CropDialog dialog = ((CropHolder) target).dialog;
                    dialog.setViewVisibility(dialog.binding.loadingView, View.GONE);
                    return;
                }
            case 16:
                {
                    BitmapLoader loader = ((ImagePreviewHolder) target).loader;
                    loader.setViewVisibility(loader.binding.loadingView, View.GONE);
                    return;
                }
            case 18:
                {
                    // Case 18 resets the adjustments and brackets the reset with a
                    // tracking-stopped call before it and a tracking-started call after it.
                    AdjustFragment fragment = (AdjustFragment) target;
                    // The listener is read again before each call, and each call's exceptions are
                    // swallowed so the later steps still run.
                    AdjustFragment.OnAdjustListener listener = fragment.adjustListener;
                    if (listener != null) {
                        try {
                            listener.onTrackingStopped();
                        } catch (Throwable t) {
                        }
                    }
                    FragmentAdjustViewBinding binding = fragment.binding;
                    if (binding != null) {
                        // The degree wheel is zeroed only when the binding exists, but resetValues
                        // runs either way.
                        binding.adjustLevel.setCurrentDegrees(0);
                    }
                    fragment.resetValues();
                    AdjustFragment.OnAdjustListener filterListener = fragment.adjustListener;
                    if (filterListener != null) {
                        try {
                            // These are neutral settings: brightness, sharpen and exposure at 0,
                            // with contrast and saturation at 1.
                            filterListener.onAction("@adjust brightness 0 @adjust contrast 1 @adjust saturation 1 @adjust sharpen 0 @adjust exposure 0");
                        } catch (Throwable t) {
                        }
                    }
                    AdjustFragment.OnAdjustListener endListener = fragment.adjustListener;
                    if (endListener != null) {
                        try {
                            endListener.onTrackingStarted();
                        } catch (Throwable t) {
                        }
                    }
                    return;
                }
            // Cases 19 and 20 report tracking on to a fragment, and case 21 calls load on the
            // target fragment.
            case 19:
                ((OverlayFragment) target).notifyTracking(true);
                return;
            case 20:
                ((PhotoFilterThumbnailTask) target).fragment.notifyTracking(true);
                return;
            case 21:
                ((BaseFragment) target).load();
                return;
            case 22:
                {
                    // Case 22 stores the crop result on the fragment before checking it.
                    ImageCropFragment fragment = (ImageCropFragment) target;
                    try {
                        Bitmap croppedBitmap = fragment.binding.cropView.getCroppedBitmap();
                        fragment.croppedBitmap = croppedBitmap;
                        // A null or recycled crop hides the loader and stops; a usable one
                        // continues through the ad path or through loadPending.
                        if (croppedBitmap != null && !croppedBitmap.isRecycled()) {
                            if (fragment.context instanceof AdActivity) {
                                fragment.runWithAd(new CompletionRunnable(fragment, 26));
                            } else {
                                fragment.loadPending();
                            }
                        } else {
                            fragment.setLoaderVisibility(View.GONE);
                        }
                    } catch (Throwable t) {
                        fragment.setLoaderVisibility(View.GONE);
                    }
                    return;
                }
            case 23:
                {
                    // Case 23 refreshes the patterns and re-adds a tab titled with tool_pattern.
                    PuzzleBackgroundFragment fragment = ((PuzzleHolder) target).fragment;
                    fragment.patternAdapter.notifyDataSetChanged();
                    // With four tabs, the last one is removed before the new one is added, so the
                    // count stays four: 4 becomes 3 and then 4, while 3 becomes 4.
                    if (fragment.binding.tabLayout.getTabCount() == 4) {
                        fragment.binding.tabLayout.removeTabAt(3);
                    }
                    TabLayout tabLayout = fragment.binding.tabLayout;
                    TabLayout.Tab tab = tabLayout.newTab();
                    int textId = StringIds.tool_pattern;
                    View parent = tab.parent;
                    // A tab with no parent cannot resolve its title, so the case throws
                    // IllegalArgumentException.
                    if (parent == null) {
                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                    }
                    tab.setText(parent.getResources().getText(textId));
                    // The new tab is selected only if the layout had no tabs.
                    tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                    return;
                }
            case 24:
                {
                    // Case 24 runs runActivity and swallows any failure.
                    InAppBillingActivity activity = (InAppBillingActivity) target;
                    try {
                        activity.runActivity();
                    } catch (Throwable t) {
                    }
                    return;
                }
            case 25:
                {
                    // Cases 25 and 27 hide the dot loader of the editor activity and the puzzle
                    // activity.
                    PhotoEditorActivity activity = ((EditorHolder) target).activity;
                    activity.setVisibility(activity.binding.dotLoader, View.GONE);
                    return;
                }
            case 26:
                {
                    PhotoEditorActivity.InvalidateTask task = (PhotoEditorActivity.InvalidateTask) target;
                    PhotoEditorActivity activity = task.outer;
                    try {
                        RenderMetrics.Viewport renderViewport = activity.binding.gpuImageView.getRenderViewport();
                        int width = renderViewport.width;
                        int height = renderViewport.height;
                        // Sizes the overlay to the GL render viewport, centred.
                        activity.binding.stickerView.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
                        activity.binding.stickerView.requestLayout();
                        // Set only after the layout request is made, so a throw above leaves
                        // layoutDone unchanged.
                        task.layoutDone = true;
                    } catch (Throwable t) {
                    }
                    return;
                }
            case 27:
                {
                    PuzzleActivity activity = ((PuzzleActivityHolder) target).activity;
                    activity.setVisibility(activity.binding.dotLoader, View.GONE);
                    return;
                }
            case 28:
                ((DashMediaSource) target).z(false);
                return;
            // Negative ids and ids above 28 end up here.
            default:
                ((CacheHolder) target).runTask();
                return;
        }
    }
}
