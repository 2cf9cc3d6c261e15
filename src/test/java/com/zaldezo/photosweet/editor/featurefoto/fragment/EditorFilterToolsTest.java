/*
 * Drives the photo editor under Robolectric on a flat grey 160x160 PNG and checks the filter,
 * adjust and overlay tools from tool bar click to kept image. Each test starts from openEditor,
 * which writes the photo to the cache dir, passes its path in the "output" extra and waits until
 * the bitmap is loaded and the dot loader is hidden. The clickTool, openTool and done helpers
 * press tool bar items and panel buttons, then poll the main looper until the expected view state
 * appears, because thumbnails and applied results arrive from other threads. The assertions read
 * editor fields directly: the GPU view's filterConfig and filterIntensity, the kept bitmap and
 * whether save is enabled.
 */
package com.zaldezo.photosweet.editor.featurefoto.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldezo.photosweet.editor.puzzle.DegreeSeekBar;
import com.zaldezo.photosweet.editor.ui.PermissionActivity;
import com.zaldezo.photosweet.editor.ui.PhotoEditorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import unnamed.BlurUtils;
import unnamed.ViewIds3;

/**
 * The editor's filter, adjust and overlay tools, opened from the editor's tool bar on a
 * grey photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorFilterToolsTest {
    /**
     * Every pixel of the test photo has this value, so a sampled pixel that still equals it means
     * the kept image was not changed there.
     */
    private static final int GREY = 0xFF808080;
    /**
     * The adjust config expected with every adjust value at its default; it is compared before any
     * bar moves and again after reset.
     */
    private static final String NEUTRAL = "@adjust brightness 0 @adjust contrast 1 @adjust saturation 1 @adjust sharpen 0 @adjust exposure 0";
    private PhotoEditorActivity editor;

    /**
     * Polls up to 200 rounds, each advancing looper time by 50 ms and sleeping 20 ms of real time
     * so background threads can post their results, which gives at most about 4 s real and 10 s
     * looper time. A further 500 ms of looper time then runs callbacks queued after the condition
     * turned true, and the test fails if done still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void openEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the activity is built, so the editor goes on to load the
        // photo.
        shadowOf(app).grantPermissions(PermissionActivity.getStoragePermissions());
        Bitmap photo = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GREY);
        File file = new File(app.getCacheDir(), "grey.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so the decoded photo keeps exactly GREY.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> output = new ArrayList<>();
        output.add(file.getAbsolutePath());
        Intent intent = new Intent(app, PhotoEditorActivity.class).putStringArrayListExtra("output", output);
        // setup() runs create, start and resume, and visible() attaches the window so views are
        // laid out; the holder lookups and the seek bar's width depend on that layout.
        editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().visible().get();
        // The photo decodes off the main thread; the test waits until both the bitmap is set and
        // the loader is gone.
        waitFor(() -> editor.bitmap != null && editor.binding.dotLoader.getVisibility() == View.GONE);
    }

    /**
     * Scrolling and then idling lets the RecyclerView bind the holder at that position, so the
     * lookup below is not null for an off-screen item. Nothing is awaited after the click;
     * openTool does that.
     */
    private void clickTool(int position) {
        editor.binding.rvTools.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        editor.binding.rvTools.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Clicks the tool bar item at the position and waits for the tool's list to fill. */
    private RecyclerView openTool(int position, int panelId, int listId) throws InterruptedException {
        clickTool(position);
        // The list is looked up inside its panel because the overlay panel reuses the filter
        // panel's rvFilterView id.
        RecyclerView list = editor.findViewById(panelId).findViewById(listId);
        // Thumbnails fill the adapter asynchronously, so an empty list means the tool is not ready
        // yet.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && editor.binding.dotLoader.getVisibility() == View.GONE);
        return list;
    }

    /**
     * Presses the panel's done button, then waits for the loader to hide and save to be enabled,
     * which the tests treat as the apply having finished.
     */
    private void done(int panelId) throws InterruptedException {
        editor.findViewById(panelId).findViewById(ViewIds3.ivDone).performClick();
        waitFor(() -> editor.binding.dotLoader.getVisibility() == View.GONE && editor.binding.btnSave.isEnabled());
    }

    @Test
    public void choosingAFilterShowsItsPresetAndApplyingKeepsTheImage() throws Exception {
        // Tool bar position 1 opens the filter panel.
        RecyclerView filters = openTool(1, ViewIds3.filter_fragment, ViewIds3.rvFilterView);
        assertEquals(BlurUtils.FILTER_CONFIGS.length, filters.getAdapter().getItemCount());
        // Thumbnail 2 is read from the fragment's adapter; width 150 against the 160 px photo
        // shows thumbnails are scaled to a fixed width.
        BlurUtils.FilterItem thumb = ((PhotoFilterFragment) editor.getSupportFragmentManager().findFragmentById(ViewIds3.filter_fragment)).adapter.items.get(2);
        assertEquals(150, thumb.bitmap.getWidth());

        SeekBar intensity = editor.findViewById(ViewIds3.filter_fragment).findViewById(ViewIds3.seekbarAlpha);
        // Progress starts at 30, so the check below shows that picking a filter resets intensity
        // to 100.
        intensity.setProgress(30);
        filters.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Before done, the pick only sets the preview config on the GPU view.
        assertEquals(BlurUtils.FILTER_CONFIGS[2], editor.binding.gpuImageView.filterConfig);
        assertEquals(100, intensity.getProgress());
        assertEquals(View.VISIBLE, intensity.getVisibility());

        done(ViewIds3.filter_fragment);
        // After done the panel hides, the preview config is emptied, and for preset 2 on flat grey
        // the kept pixel is expected to stay GREY.
        assertEquals(View.GONE, editor.binding.filterFragment.getVisibility());
        assertEquals("", editor.binding.gpuImageView.filterConfig);
        assertEquals(GREY, editor.bitmap.getPixel(10, 10));
    }

    @Test
    public void closingTheFilterToolRestoresTheOriginal() throws Exception {
        // Held to compare by identity once the tool has been closed.
        Bitmap original = editor.bitmap;
        RecyclerView filters = openTool(1, ViewIds3.filter_fragment, ViewIds3.rvFilterView);
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        editor.findViewById(ViewIds3.filter_fragment).findViewById(ViewIds3.ivClose).performClick();
        // A full second of looper time lets delayed main-thread work from the close run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", editor.binding.gpuImageView.filterConfig);
        // == tests identity: the editor must still hold the same bitmap object it had before the
        // tool opened.
        assertTrue(original == editor.bitmap);
        assertTrue(editor.binding.btnSave.isEnabled());
    }

    @Test
    public void movingTheBrightnessBarSendsTheMatchingAdjustConfig() throws Exception {
        // Position 5 opens the adjust panel; with no list to wait on, its visibility is polled
        // instead.
        clickTool(5);
        waitFor(() -> editor.binding.adjustFragment.getVisibility() == View.VISIBLE);
        assertEquals(NEUTRAL, editor.binding.gpuImageView.filterConfig);

        // 25 ticks to the right end of -50..50 on brightness (-1..1) is 0.5.
        DegreeSeekBar bar = editor.findViewById(ViewIds3.adjustLevel);
        // Touches start at the bar's centre, which is 0 degrees.
        float x = bar.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        // The finger moves left by 25 tick spacings, yet currentDegrees becomes +25, so a leftward
        // drag raises the value; 25 of 50 on brightness -1..1 gives 0.5.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x - 25 * bar.tickSpacing(), 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x - 25 * bar.tickSpacing(), 5, 0));
        assertEquals(25, bar.currentDegrees);
        assertEquals("@adjust brightness 0.5 @adjust contrast 1 @adjust saturation 1 @adjust sharpen 0 @adjust exposure 0",
                editor.binding.gpuImageView.filterConfig);

        // Reset sends the neutral config again and recentres the bar.
        editor.findViewById(ViewIds3.ll_reset).performClick();
        // Reset resets the sent config and the bar together.
        assertEquals(NEUTRAL, editor.binding.gpuImageView.filterConfig);
        assertEquals(0, bar.currentDegrees);

        // A tapped item takes the bar: contrast (0.1..3) at the left end is 0.1.
        RecyclerView items = editor.findViewById(ViewIds3.rvAdjustView);
        // Idling lets the adjust list bind its holders before position 1 is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        // From the centre, 50 spacings to the right reach -50, the left end, where contrast is
        // 0.1. No ACTION_UP is sent, so the config is checked while the drag is still in progress.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x + 50 * bar.tickSpacing(), 5, 0));
        assertEquals("@adjust brightness 0 @adjust contrast 0.1 @adjust saturation 1 @adjust sharpen 0 @adjust exposure 0",
                editor.binding.gpuImageView.filterConfig);
    }

    @Test
    public void applyingAnOverlayChangesThePixelsOfTheKeptImage() throws Exception {
        // Position 6 opens the overlay panel, whose list has the same id as the filter panel's.
        RecyclerView overlays = openTool(6, ViewIds3.overlay_fragment, ViewIds3.rvFilterView);
        assertEquals(BlurUtils.OVERLAY_CONFIGS.length, overlays.getAdapter().getItemCount());
        // Each thumbnail is its overlay blended over the photo, so they differ.
        java.util.List<?> thumbs = editor.<OverlayFragment>findFragmentById(ViewIds3.overlay_fragment).adapter.items;
        // (75, 75) is the centre of a 150 px thumbnail.
        assertNotEquals(((BlurUtils.FilterItem) thumbs.get(0)).bitmap.getPixel(75, 75), ((BlurUtils.FilterItem) thumbs.get(2)).bitmap.getPixel(75, 75));
        overlays.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BlurUtils.OVERLAY_CONFIGS[0], editor.binding.gpuImageView.filterConfig);
        // Picking an overlay sets the bar to 70 and the GPU view's intensity to 70 / 100 = 0.7.
        assertEquals(70, ((SeekBar) editor.findViewById(ViewIds3.overlay_fragment).findViewById(ViewIds3.seekbarAlpha)).getProgress());
        assertEquals(0.7f, editor.binding.gpuImageView.filterIntensity, 0.001f);
        Bitmap shown = ((BitmapDrawable) editor.binding.gpuImageView.getDrawable()).getBitmap();
        // The displayed bitmap already differs from GREY before done, so the preview draws the
        // overlay itself.
        assertNotEquals(GREY, shown.getPixel(10, 10));

        done(ViewIds3.overlay_fragment);
        int kept = editor.bitmap.getPixel(10, 10);
        assertNotEquals(GREY, kept);
        // The orange overlay (255, 160, 60) warms the grey.
        assertTrue(Color.red(kept) > Color.blue(kept));
        // Any non-visible state passes, not only GONE.
        assertFalse(editor.binding.overlayFragment.getVisibility() == View.VISIBLE);
    }
}
