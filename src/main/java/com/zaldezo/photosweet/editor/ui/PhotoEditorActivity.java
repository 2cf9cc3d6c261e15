/*
 * An Android activity that edits one photo: it resolves a file path from the launching intent,
 * waits for a storage permission result, then decodes the image with Glide and shows it in a GPU
 * image view under a sticker layer. A horizontal tool list sends each click through
 * toolItemListener. Depending on the tool, the click slides in a docked fragment panel and hides
 * the list, shows a dialog fragment, or pushes a beauty fragment onto the back stack. Panels call
 * back through the listener interfaces, which change filter intensity, sticker text or opacity,
 * and the working bitmap, and usually end in resetToolSelection to bring back the list. The shared
 * state is binding, bitmap and toolType, and the save button stays disabled while a docked panel
 * is open.
 */
package com.zaldezo.photosweet.editor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.ViewUtil;
import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldezo.photosweet.editor.featurefoto.fragment.AdjustFragment;
import com.zaldezo.photosweet.editor.featurefoto.fragment.PhotoFilterThumbnailTask;
import com.zaldezo.photosweet.editor.featurefoto.fragment.OverlayFragment;
import com.zaldezo.photosweet.editor.featurefoto.fragment.PhotoFilterFragment;
import com.zaldezo.photosweet.editor.featurefoto.gpuimage.GPUImageVIew;
import com.zaldezo.photosweet.editor.fragment.DrawableStickerFragmentManager;
import com.zaldezo.photosweet.editor.fragment.StickerListFragment;
import com.zaldezo.photosweet.editor.fragment.TextStickerFragment;
import com.zaldezo.photosweet.editor.sticker.StickerView;

import java.util.ArrayList;

import org.wysaid.nativePort.CGENativeLibrary;

import unnamed.AbcAnimIds;
import unnamed.ActivityEditPhotoBinding;
import unnamed.AdErrorTask;
import com.bumptech.glide.Glide;
import unnamed.AdNetwork;
import unnamed.AnimIds;
import unnamed.AppRuntime;
import unnamed.BannerConfig;
import unnamed.BaseItemAdapter;
import unnamed.BeautyFragment;
import unnamed.BitmapLoader;
import unnamed.BrushFragment;
import unnamed.CgeImageLoader;
import unnamed.CollectionUtil;
import unnamed.ColorIds;
import unnamed.ConditionalRunner;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import unnamed.DrawableSticker;
import unnamed.StickerEditCallback;
import unnamed.EditTextSelection;
import unnamed.EditorHolder;
import unnamed.FilterAdapter;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import unnamed.FragmentListener;
import unnamed.ImageCropFragment;
import com.bumptech.glide.request.BaseRequestOptions;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTouchListener;
import unnamed.IncludeAdBinding;
import unnamed.LayoutIds;
import unnamed.ObjectUtils;
import unnamed.OnAdErrorListener;
import unnamed.PanelAnimations;
import unnamed.PermissionUtils;
import unnamed.ToolTypes;
import unnamed.SaveImageTask;
import unnamed.ShapeFragment;
import unnamed.SourceBitmapTarget;
import unnamed.SplashEditorFragment;
import unnamed.Sticker;
import unnamed.StickerBitmapTarget;
import unnamed.StringIds;
import unnamed.SurfaceCreatedTask;
import unnamed.TaskRunnable;
import unnamed.TextSticker;
import unnamed.ThemeUtils;
import unnamed.ToolItem;
import unnamed.ToolsAdapter;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

public class PhotoEditorActivity extends PermissionActivity implements View.OnClickListener,  FragmentListener, OverlayFragment.OnOverlayListener, PhotoFilterFragment.OnPhotoFilterListener, AdjustFragment.OnAdjustListener, StickerListFragment.OnStickerListener, DrawableStickerFragmentManager.StickerFragmentListener, TextStickerFragment.OnTextStickerListener, EditTextSelection.OnTextListener {
    /**
     * View binding built by hand in onCreate; it stays null until every required view has been
     * found, so callbacks that reach it earlier would fail.
     */
    public ActivityEditPhotoBinding binding;
    /**
     * Path of the image being edited, taken in onCreate from the first entry of the "output" list,
     * or else from the "_data" extra; the activity finishes when it is empty.
     */
    public String filePath;
    /**
     * Current working image, handed to fragments through getSourceBitmap and replaced by
     * applyBitmap; it stays null until the first load finishes.
     */
    public Bitmap bitmap;

    /**
     * Created on the first onStickerAdded call and then reused for later sticker loads.
     */
    public ProgressDialog loadingDialog;

    /**
     * When true, onResume clears it and checks storage permission again, which reloads filePath
     * from scratch; a save clears it first.
     */
    public boolean needsReload;
    /**
     * Set when the edit icon of a drawable sticker is tapped, and cleared when a sticker is
     * released or a text sticker is edited.
     */
    public boolean isStickerEditing;

    /**
     * Banner failures from displayBannerAdToView land here and are passed to the activity as an
     * AdErrorTask posted through postSync.
     */
    public final OnAdErrorListener adErrorListener = new OnAdErrorListener() {
        @Override
        public final void onNAdError(@NonNull AdNetwork adNetwork, @Nullable ViewGroup container, @Nullable String message) {
            postSync(new AdErrorTask(PhotoEditorActivity.this, 1));
        }
    };

    /**
     * One instance serves every applyBitmap call, so its cancelled flag always reflects the most
     * recent bitmap swap.
     */
    public final InvalidateTask renderTask = new InvalidateTask();

    /**
     * Raw tool type of the open tool, not the switch ordinal; 1 is the value resetToolSelection
     * restores, and onStickerClicked writes 3 or 8 so that back and close find the right panel.
     */
    public int toolType = 1;

    /**
     * Opens the tool picked in the rvTools list, which onCreate attaches to a ToolsAdapter.
     */
    public final BaseItemAdapter.OnItemClickListener<ToolItem> toolItemListener = new BaseItemAdapter.OnItemClickListener<ToolItem>() {
        @Override
        public final void onItemClick(int position, ToolItem item) {
            // A null item gives type 0, and the whole click is then ignored, with no event logged
            // and toolType left unchanged.
            int type = item != null ? item.type : 0;
            if (type != 0) {
                Bundle bundle = new Bundle();
                bundle.putString("type", ToolTypes.toName(type));
                bundle.putString("cate", "photo_editor");
                // Each real tool click is logged under "tool_item" with the tool's name and the
                // fixed category "photo_editor", before any panel opens.
                logEvent("tool_item", bundle);

                // Stored before the switch, so the case code and any later back or close handling
                // see the new type.
                toolType = type;

                // The switch uses the ordinal, while toolType keeps the raw type.
                // resetToolSelection and onStickerClicked compare raw values.
                switch (ToolTypes.toIndex(type)) {
                    case 4: {
                        // Docked panels are only shown when their fragment is already in its
                        // container; if it is missing, nothing changes but toolType.
                        PhotoFilterFragment fragment = findFragmentById(ViewIds3.filter_fragment);
                        if (fragment != null) {
                            setSaveButtonEnabled(false);
                            // Stickers are locked while a filter previews so touches go to the
                            // filter panel; setSaveButtonEnabled(true) in resetToolSelection
                            // unlocks them again.
                            binding.stickerView.setLocked(true);
                            PanelAnimations.show(binding.filterFragment);
                            PanelAnimations.hide(binding.rvTools, null);
                            // reset the filter list and reload its thumbnails
                            synchronized (fragment) {
                                fragment.notifyTracking(false);
                                // Clearing the adapter while holding the fragment's monitor means
                                // the thumbnail task is queued onto an empty list with no
                                // selection.
                                FilterAdapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    // A selected position of -1 leaves no filter highlighted, so
                                    // the list opens with nothing chosen.
                                    adapter.selectedPosition = -1;
                                    adapter.items.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                // Thumbnails are built off the UI thread on the shared AppRuntime
                                // executor.
                                AppRuntime.getInstance().execute(new PhotoFilterThumbnailTask(fragment));
                            }
                        }
                        break;
                    }

                    case 2: {
                        // A new text sticker is added with its hint as placeholder before the
                        // panel opens, so it is placed even when the text panel fragment is
                        // missing.
                        TextSticker sticker = new TextSticker(PhotoEditorActivity.this);
                        sticker.hint = sticker.context.getText(StringIds.label_hint_text);
                        sticker.refresh();
                        // The border is turned on so the new sticker shows as selected;
                        // resetToolSelection turns it off again.
                        binding.stickerView.addSticker(sticker, 2);
                        binding.stickerView.setShowStickerBorder(true);

                        TextStickerFragment fragment = findFragmentById(ViewIds3.text_sticker_fragment);
                        if (fragment != null) {
                            setSaveButtonEnabled(false);
                            PanelAnimations.show(binding.textStickerFragment);
                            PanelAnimations.hide(binding.rvTools, null);
                            // updateControls(true) is also called from onStickerClicked for an
                            // existing text sticker.
                            fragment.updateControls(true);
                        }
                        break;
                    }

                    case 7: {
                        // Unlike the filter, overlay and adjust tools, this one leaves the sticker
                        // view unlocked so stickers can still be moved.
                        DrawableStickerFragmentManager fragment = findFragmentById(ViewIds3.drawable_sticker_fragment);
                        if (fragment != null) {
                            setSaveButtonEnabled(false);
                            PanelAnimations.show(binding.drawableStickerFragment);
                            PanelAnimations.hide(binding.rvTools, null);
                            fragment.loadStickers();
                        }
                        break;
                    }

                    case 9: {
                        OverlayFragment fragment = findFragmentById(ViewIds3.overlay_fragment);
                        if (fragment != null) {
                            setSaveButtonEnabled(false);
                            binding.stickerView.setLocked(true);
                            PanelAnimations.show(binding.overlayFragment);
                            PanelAnimations.hide(binding.rvTools, null);
                            // Overlay thumbnails reload each time the panel opens; the intensity
                            // later follows this panel's alpha bar in onAction.
                            fragment.loadOverlayThumbnails();
                        }
                        break;
                    }

                    case 8: {
                        AdjustFragment fragment = findFragmentById(ViewIds3.adjust_fragment);
                        if (fragment != null) {
                            setSaveButtonEnabled(false);
                            binding.stickerView.setLocked(true);
                            PanelAnimations.show(binding.adjustFragment);
                            PanelAnimations.hide(binding.rvTools, null);
                            // The adjust fragment runs this task only once it is ready, so opening
                            // the panel before its view exists does not lose the setup.
                            fragment.runWhenReady(new TaskRunnable(fragment, 18));
                        }
                        break;
                    }

                    case 1: {
                        // Dialog-style tools leave the tool list, the save button and the sticker
                        // lock as they are; each is tagged with its simple class name.
                        BrushFragment brushFragment = new BrushFragment();
                        brushFragment.show(getSupportFragmentManager(), BrushFragment.class.getSimpleName());
                        break;
                    }

                    case 10: {
                        ShapeFragment shapeFragment = new ShapeFragment();
                        shapeFragment.show(getSupportFragmentManager(), ShapeFragment.class.getSimpleName());
                        break;
                    }

                    case 13: {
                        BitmapLoader frameFragment = new BitmapLoader();
                        frameFragment.show(getSupportFragmentManager(), BitmapLoader.class.getSimpleName());
                        break;
                    }

                    case 11:
                    case 12: {
                        SplashEditorFragment fragment = new SplashEditorFragment();
                        // blurMode compares the raw toolType, which was set just above, against
                        // 13; any other raw value in these two cases opens the editor in non-blur
                        // mode.
                        boolean blurMode = toolType == 13;
                        Bundle args = new Bundle();
                        args.putBoolean("arg_blur", blurMode);
                        fragment.setArguments(args);
                        fragment.show(getSupportFragmentManager(), SplashEditorFragment.class.getSimpleName());
                        break;
                    }

                    case 6: {
                        ImageCropFragment imageCropFragment = new ImageCropFragment();
                        imageCropFragment.show(getSupportFragmentManager(), ImageCropFragment.class.getSimpleName());
                        break;
                    }

                    case 14: {
                        FragmentManager fm = getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                        ft.setCustomAnimations(AnimIds.slide_in_left,
                                AbcAnimIds.abc_fade_out,
                                AbcAnimIds.abc_fade_in,
                                AnimIds.slide_out_right);

                        // The zero check throws before any fragment is placed, so a bad container
                        // id fails at once instead of inside the transaction.
                        if (ViewIds3.fragment_container == 0) {
                            throw new IllegalArgumentException("Must use non-zero containerViewId");
                        }
                        ft.replace(ViewIds3.fragment_container, new BeautyFragment(), BeautyFragment.class.getSimpleName());
                        // Adding to the back stack lets back pop the beauty screen; the reverse
                        // animations given above play when that happens.
                        ft.addToBackStack(null);
                        ft.commit();
                        break;
                    }
                }
            }
        }
    };

    /**
     * Reacts to changes on the sticker layer by keeping the docked panels, toolType and the
     * opacity bar in step with the selected sticker.
     */
    public final StickerView.OnStickerOperationListener stickerListener = new StickerView.OnStickerOperationListener() {
        @Override
        public final void onStickerRemoved(@Nullable Sticker sticker) {
            // Removing any sticker closes whatever panel is open and brings the tool list back.
            resetToolSelection();
        }

        @Override
        public final void onStickerClicked(@Nullable Sticker sticker) {
            // Tapping a text sticker opens the text panel, swapping it with the drawable panel if
            // that one is showing, otherwise with the tool list.
            if (sticker instanceof TextSticker) {
                TextStickerFragment fragment = findFragmentById(ViewIds3.text_sticker_fragment);
                if (fragment != null) {
                    if (!isVisibility(binding.textStickerFragment)) {
                        // Raw value 3 is the one resetToolSelection maps to the text panel, so
                        // closing later hides the correct view.
                        toolType = 3;
                        setSaveButtonEnabled(false);
                        PanelAnimations.show(binding.textStickerFragment);
                        View child;
                        if (isVisibility(binding.drawableStickerFragment)) {
                            child = binding.drawableStickerFragment;
                        }
                        else {
                            child = binding.rvTools;
                        }
                        PanelAnimations.hide(child, null);
                    }
                    fragment.updateControls(true);
                }
            }
            else if (sticker instanceof DrawableSticker) {
                DrawableStickerFragmentManager fragment = findFragmentById(ViewIds3.drawable_sticker_fragment);
                if (fragment != null) {
                    if (!isVisibility(binding.drawableStickerFragment)) {
                        // Raw value 8 is the one resetToolSelection maps to the drawable sticker
                        // panel.
                        toolType = 8;
                        setSaveButtonEnabled(false);
                        PanelAnimations.show(binding.drawableStickerFragment);
                        View child;
                        if (isVisibility(binding.textStickerFragment)) {
                            child = binding.textStickerFragment;
                        }
                        else {
                            child = binding.rvTools;
                        }
                        PanelAnimations.hide(child, null);
                    }
                    // The fragment's binding is only set once its view exists, so the opacity bar
                    // is only synced to the tapped sticker after that.
                    int progress = sticker.getOpacity();
                    if (fragment.binding != null) {
                        fragment.hidePanel();
                        fragment.binding.seekbarAlpha.setProgress(progress);
                    }
                }
            }
        }

        @Override
        public final void onStickerReleased() {
            isStickerEditing = false;
        }
    };

    /**
     * Handles the edit icon on the selected sticker: drawable stickers reopen the sticker panel,
     * and text stickers open a text entry dialog.
     */
    public final StickerEditCallback stickerEditListener = new StickerEditCallback() {
        @Override
        public final void onEditIcon(Sticker sticker) {
            if (sticker instanceof DrawableSticker) {
                isStickerEditing = true;
                DrawableStickerFragmentManager fragment = findFragmentById(ViewIds3.drawable_sticker_fragment);
                if (fragment != null) {
                    if (!isVisibility(binding.drawableStickerFragment)) {
                        PanelAnimations.show(binding.drawableStickerFragment);
                        PanelAnimations.hide(binding.rvTools, null);
                    }
                    // Stickers are reloaded each time, even when the panel was already visible.
                    fragment.loadStickers();
                }
            }
            else if (sticker instanceof TextSticker) {
                isStickerEditing = false;
                try {
                    TextSticker textSticker = (TextSticker) sticker;
                    // A null or empty text becomes "", so the dialog always gets a non-null
                    // argument.
                    String text = TextUtils.isEmpty(textSticker.text) ? "" : textSticker.text;
                    EditTextSelection dialog = new EditTextSelection();
                    Bundle bundle = new Bundle();
                    bundle.putString("editor_text_arg", text);
                    dialog.setArguments(bundle);
                    // Any failure while creating or showing the dialog is swallowed, and the
                    // sticker is left unchanged.
                    dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
                }
                catch (Throwable ignored) {}
            }
        }
    };

    @Override
    public final void onProgressChanged2(ConditionalRunner target, SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags apply. Programmatic setProgress calls, such as the opacity sync in
        // onStickerClicked, come in with fromUser false and do not write back.
        if (fromUser) {
            // Filter and overlay bars map 0..100 to intensity 0.0..1.0, so a progress of 75 sets
            // 0.75 on the GPU view.
            if (target instanceof OverlayFragment || target instanceof PhotoFilterFragment) {
                binding.gpuImageView.setFilterIntensity(progress / 100.0f);
            }
            else if (target instanceof DrawableStickerFragmentManager ||
                    target instanceof TextStickerFragment) {
                Sticker sticker = binding.stickerView.getHandlingStickerWithShowIconBorder();
                if (sticker != null) {
                    // Sticker opacity takes the raw progress value, unscaled, and only the sticker
                    // with the icon border is changed.
                    sticker.setOpacity(progress);
                    binding.stickerView.postInvalidate();
                }
            }
        }
    }

    @Override
    public final void onTrackingStopped() {
        // Shows the loader and hides the static preview; view errors are swallowed so a torn-down
        // layout does not crash.
        try {
            setVisibility(binding.dotLoader, View.VISIBLE);
            setVisibility(binding.ivImage, View.GONE);
        }
        catch (Throwable ignored) {}
    }

    @Override
    public final void onTrackingStarted() {
        try {
            setVisibility(binding.dotLoader, View.GONE);
            // Puts the current working bitmap in the preview, which may be null before the first
            // load, and hides the loader.
            binding.ivImage.setImageBitmap(bitmap);
        }
        catch (Throwable ignored) {}
    }

    @Override
    public final void onStickerAdded(String stickerName) {
        // The dialog cannot be cancelled, so it stays on screen until it is dismissed elsewhere.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setTitle(StringIds.label_loading);
            loadingDialog.setCancelable(false);
        }

        if (loadingDialog != null && !loadingDialog.isShowing()) {
            try {
                loadingDialog.show();
            }
            catch (Throwable ignored) {}
        }

        Context context = getApplicationContext();
        // The request uses the application context, so Glide ties it to the app's lifecycle rather
        // than this activity's, and the memory cache is skipped for every sticker load.
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(stickerName).dontTransform().dontAnimate().fitCenter().skipMemoryCache(true);

        // StickerBitmapTarget receives the decoded sticker drawable for this activity.
        request.into(new StickerBitmapTarget(this));
    }

    @Override
    public final void onStoragePermissionResult(boolean hasPermissions) {
        // When permission is refused nothing loads and the loader stays as it was.
        if (hasPermissions) {
            setVisibility(binding.dotLoader, View.VISIBLE);

            // Both bounds are the screen width, and fitCenter keeps the aspect ratio inside that
            // square; on a 1080-pixel-wide screen a 4000x3000 photo becomes about 1080x810.
            int requestedSize = getResources().getDisplayMetrics().widthPixels;
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().override(requestedSize, requestedSize);
            RequestBuilder<Bitmap> request = requestBuilder.fitCenter().load(filePath).skipMemoryCache(true);

            // SourceBitmapTarget receives the decoded bitmap; the request is tied to this activity
            // through Glide.with(this).
            request.into(new SourceBitmapTarget(this));
        }
    }

    @Override
    public final Bitmap getSourceBitmap(Fragment fragment) {
        // Fragments all share this one working bitmap, which is null until the first load
        // finishes.
        return bitmap;
    }

    @Override
    public final void onClose(Fragment fragment) {
        // Closing the drawable panel while a sticker is selected first asks the fragment to
        // hidePanel, and only a false result resets the tools; with no selected sticker the reset
        // happens at once.
        if (fragment instanceof DrawableStickerFragmentManager) {
            Sticker sticker = binding.stickerView.getHandlingStickerWithShowIconBorder();
            if (sticker != null) {
                DrawableStickerFragmentManager drawableStickerFragment = findFragmentById(ViewIds3.drawable_sticker_fragment);
                if (drawableStickerFragment != null &&
                        !drawableStickerFragment.hidePanel()) {
                    resetToolSelection();
                }
            }
            else {
                resetToolSelection();
            }
        }
        else if (fragment instanceof TextStickerFragment) {
            resetToolSelection();
        }
    }

    /**
     * Only the two sticker panels are handled here; done from any other fragment changes nothing.
     */
    @Override
    public final void onDone(Fragment fragment) {
        if (fragment instanceof DrawableStickerFragmentManager) {
            resetToolSelection();
        }
        else if (fragment instanceof TextStickerFragment) {
            resetToolSelection();
        }
    }

    /**
     * Enabling also unlocks the sticker view, but disabling leaves the lock as it is, so callers
     * lock it separately when needed.
     */
    public final void setSaveButtonEnabled(boolean enabled) {
        binding.btnSave.setEnabled(enabled);

        if (enabled) {
            binding.stickerView.setLocked(false);
        }
    }

    @Override
    public final void onAction(String filter) {
        // "close" and "done" are control words; any other string is taken as a filter config for
        // the GPU view.
        if (ObjectUtils.equals(filter, "close")) {
            resetToolSelection();
            // An empty config clears the previewed filter, so closing throws away the preview.
            binding.gpuImageView.setFilterWithConfig("");
        }
        else if (ObjectUtils.equals(filter, "done")) {
            resetToolSelection();

            setVisibility(binding.dotLoader, View.VISIBLE);
            // Finishing a filter keeps the loader visible while EditorHolder runs on the shared
            // executor.
            AppRuntime.getInstance().execute(new EditorHolder(this));
        }
        else {
            binding.gpuImageView.setFilterWithConfig(filter);
            // An overlay is blended at the strength its bar shows (set when it was picked).
            OverlayFragment overlay = findFragmentById(ViewIds3.overlay_fragment);
            if (isVisibility(binding.overlayFragment) && overlay != null) {
                binding.gpuImageView.setFilterIntensity(overlay.binding.seekbarAlpha.getProgress() / 100.0f);
            }
        }
    }

    /**
     * The cast is unchecked: the type comes from the caller's variable, so a fragment of another
     * class fails with ClassCastException at the assignment, not here. Returns null when the
     * container holds no fragment.
     */
    @Nullable
    public final <T extends Fragment> T findFragmentById(int id) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(id);
        if (fragment != null) {
            return (T) fragment;
        }
        return null;
    }

    @Override
    public final void onBitmapChanged(Bitmap result) {
        applyBitmap(result);
    }

    /**
     * Null or recycled bitmaps are ignored, and the previous image stays.
     */
    public final void applyBitmap(Bitmap result) {
        if (result != null && !result.isRecycled()) {
            // reset stays true only when there is no previous bitmap or its size differs; a
            // 1080x810 image replaced by another 1080x810 leaves it false, while one replaced by
            // 810x1080 keeps it true.
            boolean reset = true;
            if (bitmap != null &&
                    bitmap.getWidth() == result.getWidth() &&
                    bitmap.getHeight() == result.getHeight()) {
                reset = false;
            }

            bitmap = result;

            if (binding.gpuImageView.getImageHandler() != null) {
                // renderTask then runs its sticker relayout only when the size changed, so
                // equal-sized edits keep the stickers where they are.
                renderTask.cancelled = !reset;
                binding.gpuImageView.setImageBitmap(result, renderTask);
            }
            else {
                // Before the GL surface exists there is no image handler, so the bitmap is handed
                // over once the surface is created.
                binding.gpuImageView.setSurfaceCreatedCallback(new SurfaceCreatedTask(1, this, result));
            }
        }
    }

    /**
     * Runs after the GPU view has taken a new bitmap, and fits the sticker layer to it unless
     * applyBitmap marked it cancelled.
     */
    public final class InvalidateTask implements Runnable {
        public final PhotoEditorActivity outer = PhotoEditorActivity.this;

        public boolean cancelled;
        /**
         * Set by the posted task once the sticker layer has been fitted to the drawn image.
         */
        public boolean layoutDone;

        @Override
        public final void run() {
            if (!cancelled) {
                ActivityEditPhotoBinding binding = PhotoEditorActivity.this.binding;
                if (binding != null) {
                    // Posting to the sticker view moves the follow-up onto the UI thread, after
                    // the current frame.
                    binding.stickerView.post(new TaskRunnable(this, 26));
                }
            }
        }
    }

    /**
     * Returns the selected sticker only when it is a text sticker, otherwise null.
     */
    @Override
    public final TextSticker getSticker() {
        TextSticker result = null;
        Sticker sticker = binding.stickerView.getHandlingStickerWithShowIconBorder();
        if (sticker instanceof TextSticker) {
            result = (TextSticker) sticker;
        }
        return result;
    }

    @Override
    public final void onTextConfirmed(@NonNull String text) {
        // The confirmed text is dropped if the selection changed to a non-text sticker or to
        // nothing while the dialog was open.
        Sticker sticker = binding.stickerView.getHandlingStickerWithShowIconBorder();
        if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;
            textSticker.text = text;
            textSticker.refresh();
            binding.stickerView.invalidate();
        }
    }

    @Override
    public final void onTextChanged() {
        binding.stickerView.invalidate();
    }

    @Override
    public final void onValueChanged(float value, int tabIndex) {
        // Each adjust tab has its own intensity slot, chosen by tabIndex.
        binding.gpuImageView.setFilterIntensityForIndex(value, tabIndex);
    }

    @Override
    public final void onBackPressed() {
        // System back passes true, so the activity finishes directly, while the back icon goes
        // through finishActivityOnBackButton.
        handleBackNavigation(true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds3.ivBack) {
            handleBackNavigation(false);
        }
        else if (id == ViewIds3.btnSave) {
            // Saving needs storage permission; without it only the permission dialog is shown.
            if (PermissionUtils.hasPermissions(this, PermissionActivity.getStoragePermissions())) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "photo_editor");
                logEvent("save_image", bundle);

                // Cleared before saving so that the next onResume does not reload the original
                // file over the edit.
                needsReload = false;

                setVisibility(binding.dotLoader, View.VISIBLE);
                // The loader stays visible while SaveImageTask runs, which also blocks
                // handleBackNavigation.
                AppRuntime.getInstance().execute(new SaveImageTask(this));
            }
            else {
                showStoragePermissionDialog();
            }
        }
    }

    public final void handleBackNavigation(boolean finish) {
        // While the loader is visible, back is ignored so a load or save in progress is not
        // interrupted.
        if (isVisibility(binding.dotLoader)) {
            return;
        }

        int toolType = this.toolType;

        if (toolType != 0) {
            // Here the stored raw type is turned into its ordinal, the same numbering the tool
            // switch uses.
            toolType = ToolTypes.toIndex(toolType);
            if (toolType == 2) {
                resetToolSelection();
                return;
            }
            else if (toolType == 4) {
                // Closing the filter, adjust or overlay tools also clears the previewed filter;
                // for example, with the filter panel open (ordinal 4), back drops the preview and
                // brings the tool list back without leaving the screen.
                onAction("close");
                return;
            }
            else if (toolType == 7) {
                resetToolSelection();
                return;
            }
            else if (toolType == 8 ||
                    toolType == 9) {
                onAction("close");
                return;
            }
        }

        // With no open panel to close, or when toolType is 0, back leaves the activity.
        if (finish) {
            finish();
        }
        else {
            finishActivityOnBackButton();
        }
    }

    /**
     * Closes any open docked panel, returns the editor to its idle state and sets toolType back to
     * 1.
     */
    public final void resetToolSelection() {
        PanelAnimations.show(binding.rvTools);

        View child;
        int toolType = this.toolType;
        // These are raw type values, such as 3 and 8 from onStickerClicked; any other value leaves
        // child null.
        if (toolType == 8) {
            child = binding.drawableStickerFragment;
        }
        else if (toolType == 3) {
            child = binding.textStickerFragment;
        }
        else if (toolType == 5) {
            child = binding.filterFragment;
        }
        else if (toolType == 10) {
            child = binding.overlayFragment;
        }
        else if (toolType == 9) {
            child = binding.adjustFragment;
        }
        else {
            child = null;
        }

        PanelAnimations.hide(child, null);
        setSaveButtonEnabled(true);
        binding.stickerView.setShowStickerBorder(false);
        // Border off and unlocked means no sticker looks selected and all of them can be moved.
        binding.stickerView.setLocked(false);

        toolType = 1;
        this.toolType = toolType;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Without an intent or a usable path there is nothing to edit, so the activity ends before
        // any layout is inflated.
        if (intent == null) {
            finish();
            return;
        }
        ArrayList<String> outputPaths = intent.getStringArrayListExtra("output");
        if (!CollectionUtil.isEmpty(outputPaths)) {
            // Only the first entry of the "output" list is used; an empty or null list falls back
            // to the "_data" extra.
            filePath = outputPaths.get(0);
        }
        else {
            filePath = intent.getStringExtra("_data");
        }

        if (ObjectUtils.isEmpty(filePath)) {
            finish();
            return;
        }

        // Every view below is required. id holds the id of the view just looked up, so the
        // exception at the end names the first one missing.
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_edit_photo, null, false);

        int id = ViewIds3.adView;
        FrameLayout adView = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
        if (adView != null) {
            id = ViewIds3.adjust_fragment;
            FragmentContainerView adjustFragment = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
            if (adjustFragment != null) {
                id = ViewIds3.btnSave;
                TextView btnSave = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (btnSave != null) {
                    id = ViewIds3.dotLoader;
                    LottieAnimationView dotLoader = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
                    if (dotLoader != null) {
                        id = ViewIds3.drawable_sticker_fragment;
                        FragmentContainerView drawableStickerFragment = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
                        if (drawableStickerFragment != null) {
                            id = ViewIds3.filter_fragment;
                            FragmentContainerView filterFragment = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
                            if (filterFragment != null) {
                                id = ViewIds3.fragment_container;
                                FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                                if (fragmentContainer != null) {
                                    id = ViewIds3.gpuImageView;
                                    GPUImageVIew gpuImageView = (GPUImageVIew) ViewFinder.findChildViewById(id, rootView);
                                    if (gpuImageView != null) {
                                        id = ViewIds3.includeAd;
                                        View childView = ViewFinder.findChildViewById(id, rootView);
                                        if (childView != null) {
                                            IncludeAdBinding includeAd = IncludeAdBinding.bind(childView);
                                            id = ViewIds3.ivBack;
                                            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                            if (ivBack != null) {
                                                id = ViewIds3.ivImage;
                                                ImageView ivImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                if (ivImage != null) {
                                                    id = ViewIds3.overlay_fragment;
                                                    FragmentContainerView overlayFragment = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
                                                    if (overlayFragment != null) {
                                                        id = ViewIds3.rvTools;
                                                        RecyclerView rvTools = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                                                        if (rvTools != null) {
                                                            id = ViewIds3.stickerView;
                                                            StickerView stickerView = (StickerView) ViewFinder.findChildViewById(id, rootView);
                                                            if (stickerView != null) {
                                                                id = ViewIds3.text_sticker_fragment;
                                                                FragmentContainerView textStickerFragment = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
                                                                if (textStickerFragment != null) {
                                                                    id = ViewIds3.toolView;
                                                                    FrameLayout toolView = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                                                                    if (toolView != null) {
                                                                        // The binding is only built once all seventeen views
                                                                        // are found; any null branch falls through to the
                                                                        // exception below.
                                                                        binding = new ActivityEditPhotoBinding((RelativeLayout) rootView, adView, adjustFragment, btnSave, dotLoader, drawableStickerFragment, filterFragment, fragmentContainer, gpuImageView, includeAd, ivBack, ivImage, overlayFragment, rvTools, stickerView, textStickerFragment, toolView);
                                                                        setContentView(rootView);

                                                                        // A collapsible banner gets its own config with a
                                                                        // close button and auto-reload; otherwise the
                                                                        // default banner call is used.
                                                                        if (isCollapsibleBanner()) {
                                                                            FrameAdLayout layout = binding.includeAd.adView;
                                                                            BannerConfig config = new BannerConfig();
                                                                            config.collapsible = true;
                                                                            config.showCloseButton = true;
                                                                            config.autoReload = true;
                                                                            config.position = 2;
                                                                            displayBannerAdToView(layout, config, adErrorListener);
                                                                        }
                                                                        else {
                                                                            displayBannerAdToView(binding.includeAd.adView, adErrorListener);
                                                                        }

                                                                        // ----------- CALLBACKS INITIALIZE -----------
                                                                        binding.ivBack.setOnClickListener(this);

                                                                        binding.btnSave.setOnClickListener(this);
                                                                        ViewUtil.setOnTouchListener(binding.gpuImageView, new ImageTouchListener(this), 1f);
                                                                        // The image loader callback is set through a static
                                                                        // call, so it is global rather than tied to this
                                                                        // view.
                                                                        CGENativeLibrary.setLoadImageCallback(new CgeImageLoader(this), null);

                                                                        // Tool clicks reach toolItemListener through the
                                                                        // adapter's public listener field.
                                                                        BaseItemAdapter toolAdapter = new ToolsAdapter(this);
                                                                        toolAdapter.onItemClickListener = toolItemListener;
                                                                        binding.rvTools.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(this));
                                                                        binding.rvTools.setHasFixedSize(true);
                                                                        // Turning off the item animator avoids change
                                                                        // animations when tool items are redrawn.
                                                                        binding.rvTools.setItemAnimator(null);
                                                                        binding.rvTools.setAdapter(toolAdapter);

                                                                        binding.stickerView.setShowBorder(true);
                                                                        binding.stickerView.setShowIcons(true);
                                                                        int color = ThemeUtils.getColor(this, ColorIds.colorPrimary);
                                                                        binding.stickerView.setBorderColor(color);
                                                                        binding.stickerView.onStickerOperationListener = stickerListener;
                                                                        // Both sticker listeners have to be attached before
                                                                        // any sticker is added, or the panel sync would be
                                                                        // missed.
                                                                        binding.stickerView.setOnEditIconEvent(stickerEditListener);

                                                                        // Loading the image starts in onStoragePermissionResult,
                                                                        // only when permissions are granted.
                                                                        checkStoragePermission();
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; it names that view by its resource name,
        // taken from the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-running the permission check reloads the image from filePath through
        // onStoragePermissionResult.
        if (needsReload) {
            needsReload = false;
            checkStoragePermission();
        }
    }
}
