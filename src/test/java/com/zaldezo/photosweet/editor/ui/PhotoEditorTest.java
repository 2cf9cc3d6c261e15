/*
 * Robolectric tests that drive PhotoEditorActivity through its view binding and check the views,
 * dialogs, started intents and saved files that result. openEditor writes a two-colour PNG into
 * the cache, passes its path in the "output" list, and blocks in waitFor until the editor holds a
 * bitmap and has hidden its loader. Each test starts from that state, clicks tool rows, save or
 * back, then advances the main looper before asserting. setUp grants the storage permissions
 * before any editor is built, and one test revokes them after the editor is open. waitFor,
 * makeImage and openEditor are public static, so other test classes can call them.
 */
package com.zaldezo.photosweet.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldezo.photosweet.editor.fragment.TextAndStickersTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import unnamed.ViewIds3;

/**
 * The photo editor: it opens the image given in "output", its tool bar opens each tool,
 * back asks before dropping a change, and save writes the image and leads to the share screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The text tool's spinners report their first selection as on a device (see that test).
public class PhotoEditorTest {
    /**
     * Taken fresh in setUp for each test; makeImage and the permission grants both use it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The grant must come before the activity is built, because the save tests count on
        // storage access from the moment the editor opens.
        shadowOf(app).grantPermissions(PermissionActivity.getStoragePermissions());
    }

    /** Runs the main looper and lets background work (Glide, the app executor) go on until done. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round moves the main looper forward 50 ms of simulated time and then sleeps 20 ms
        // of real time, so that background threads can post results. After 200 rounds the wait
        // gives up, having slept about 4 s and simulated 10 s.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A last 500 ms idle runs any work queued by the step that made the condition true. The
        // assert then makes a timeout fail the test rather than let it go on silently.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(done.getAsBoolean());
    }

    /** A 200 x 100 image, left half red and right half blue, written as PNG. */
    public static String makeImage(Application app) throws Exception {
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        // Columns 100 to 199 are repainted over the red fill, so the split falls exactly at half
        // the width.
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                image.setPixel(x, y, Color.BLUE);
            }
        }
        File file = new File(app.getCacheDir(), "photo.png");
        // Quality 100 with PNG keeps the pixels lossless, so the colours read back unchanged.
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the absolute path because the editor receives file paths in "output", not URIs.
        return file.getAbsolutePath();
    }

    public static PhotoEditorActivity openEditor(Application app) throws Exception {
        ArrayList<String> output = new ArrayList<>();
        output.add(makeImage(app));
        Intent intent = new Intent(app, PhotoEditorActivity.class).putStringArrayListExtra("output", output);
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().visible().get();
        // Both conditions are needed: the bitmap is set before the loader is hidden, and tests
        // that click right after opening need the loader gone.
        waitFor(() -> editor.bitmap != null && editor.binding.dotLoader.getVisibility() == View.GONE);
        return editor;
    }

    @Test
    public void opensTheGivenImageAndShowsIt() throws Exception {
        PhotoEditorActivity editor = openEditor(app);
        // Fitted into a square of the screen width, keeping 2:1.
        int side = app.getResources().getDisplayMetrics().widthPixels;
        assertEquals(side, editor.bitmap.getWidth());
        assertEquals(side / 2, editor.bitmap.getHeight());
        assertEquals(Color.RED, editor.bitmap.getPixel(side / 4, side / 4));
        assertEquals(Color.BLUE, editor.bitmap.getPixel(side * 3 / 4, side / 4));
        Bitmap shown = ((BitmapDrawable) editor.binding.gpuImageView.getDrawable()).getBitmap();
        // sameAs compares size, config and pixels, so this proves the view shows exactly the
        // editor's bitmap.
        assertTrue(shown.sameAs(editor.bitmap));
        RecyclerView tools = editor.binding.rvTools;
        assertEquals(12, tools.getAdapter().getItemCount());

        // Draws the whole decor view into a bitmap and writes it under target/screens; this part
        // asserts nothing.
        View root = editor.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(screen));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/PhotoEditor.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void eachToolOfTheBarOpensItsPanelOrScreen() throws Exception {
        PhotoEditorActivity editor = openEditor(app);
        RecyclerView tools = editor.binding.rvTools;
        int count = tools.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            // Scrolling first and idling makes the row bound, because
            // findViewHolderForAdapterPosition returns null for a position with no bound view.
            tools.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            // The count before the click gives the index at which a newly added fragment will
            // appear.
            int fragmentsBefore = editor.getSupportFragmentManager().getFragments().size();
            tools.findViewHolderForAdapterPosition(position).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            unnamed.ToolItem item = ((unnamed.ToolsAdapter) tools.getAdapter()).getItem(position);
            View panel = panelOf(editor, item.type);
            // A tool with an in-place panel shows it and disables save; back must hide it again
            // and re-enable save before the next row is tried.
            if (panel != null) {
                assertEquals(item.title, View.VISIBLE, panel.getVisibility());
                assertFalse(item.title, editor.binding.btnSave.isEnabled());
                // The back press is only made after the loader is gone, since back does nothing
                // while the loader shows (see the last test).
                waitFor(() -> editor.binding.dotLoader.getVisibility() == View.GONE);
                editor.onBackPressed();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertEquals(item.title, View.GONE, panel.getVisibility());
                assertTrue(item.title, editor.binding.btnSave.isEnabled());
            } else {
                // A dialog or a full-screen fragment over the editor.
                assertEquals(item.title, fragmentsBefore + 1, editor.getSupportFragmentManager().getFragments().size());
                // The new fragment is taken at the old size, which assumes the click added exactly
                // one fragment at the end of the list.
                androidx.fragment.app.Fragment opened = editor.getSupportFragmentManager().getFragments().get(fragmentsBefore);
                assertNotNull(item.title, opened.getView());
                // A dialog fragment is closed by dismiss; any other fragment is removed from the
                // back stack, so the editor is bare again for the next tool.
                if (opened instanceof androidx.fragment.app.DialogFragment) {
                    ((androidx.fragment.app.DialogFragment) opened).dismiss();
                } else {
                    editor.getSupportFragmentManager().popBackStack();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            // No tool, nor closing it, may finish the editor.
            assertFalse(item.title, editor.isFinishing());
        }
    }

    /**
     * Maps a tool's type to the panel it shows inside the editor layout; any type not listed
     * returns null, and the caller then expects a dialog or a full-screen fragment.
     */
    private static View panelOf(PhotoEditorActivity editor, int type) {
        switch (type) {
            case 3: return editor.binding.textStickerFragment;
            case 5: return editor.binding.filterFragment;
            case 8: return editor.binding.drawableStickerFragment;
            case 9: return editor.binding.adjustFragment;
            case 10: return editor.binding.overlayFragment;
            default: return null;
        }
    }

    @Test
    public void saveWritesTheImageAndTheSavedDialogLeadsToShare() throws Exception {
        PhotoEditorActivity editor = openEditor(app);
        editor.binding.btnSave.performClick();
        // The save dialog showing is the signal that the file write has finished.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        File dir = unnamed.FileUtils.getDirectory(editor, unnamed.StoragePaths.SAVED_DIR);
        File[] saved = dir.listFiles();
        // Exactly one file is expected, which holds because Robolectric gives each test a fresh
        // file system.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        Bitmap written;
        try (java.io.FileInputStream in = new java.io.FileInputStream(saved[0])) {
            written = BitmapFactory.decodeStream(in);
        }
        // The decoded PNG must equal the editor's bitmap pixel for pixel, so save writes the
        // edited image without scaling it.
        assertTrue(written.sameAs(editor.bitmap));

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds3.btnOK).performClick();
        waitFor(() -> !dialog.isShowing());
        // The OK button starts ShareActivity, passing the saved file's absolute path in "_data".
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(saved[0].getAbsolutePath(), share.getStringExtra("_data"));
    }

    @Test
    public void backWithAToolOpenDropsItsChangeFirstAndOnlyThenLeaves() throws Exception {
        PhotoEditorActivity editor = openEditor(app);
        RecyclerView tools = editor.binding.rvTools;
        // The filter tool is the second item; pick a filter so the image has a change.
        tools.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The filter list sits inside the filter panel, so it is found through that panel's view.
        RecyclerView filters = editor.findViewById(ViewIds3.filter_fragment).findViewById(ViewIds3.rvFilterView);
        waitFor(() -> filters.getAdapter().getItemCount() > 0 && editor.binding.dotLoader.getVisibility() == View.GONE);
        // Row 1 of the filter list maps to FILTER_CONFIGS[1], which is checked on the image view.
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(unnamed.BlurUtils.FILTER_CONFIGS[1], editor.binding.gpuImageView.filterConfig);

        // The first back press only closes the open tool: filterConfig returns to "" and the panel
        // is hidden, while the editor keeps running.
        editor.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(editor.isFinishing());
        assertEquals("", editor.binding.gpuImageView.filterConfig);
        assertEquals(View.GONE, editor.binding.filterFragment.getVisibility());

        // The back icon leaves through the interstitial, which fails to load here.
        editor.binding.ivBack.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of looper time give the failed ad load time to fall through to finishing.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveWithoutStorageAsksForItAndWritesNothing() throws Exception {
        PhotoEditorActivity editor = openEditor(app);
        // Denied after the editor is open, so only the save path meets the missing permission.
        shadowOf(app).denyPermissions(PermissionActivity.getStoragePermissions());
        editor.binding.btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The shown dialog is the permission request, and the save directory must exist and be
        // empty.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        File[] saved = unnamed.FileUtils.getDirectory(editor, unnamed.StoragePaths.SAVED_DIR).listFiles();
        assertEquals(0, saved.length);
    }

    @Test
    public void backIsIgnoredWhileTheLoaderShows() throws Exception {
        PhotoEditorActivity editor = openEditor(app);
        // Shows the loader through the editor's own setVisibility helper, then tries both back
        // paths; neither may finish the activity.
        editor.setVisibility(editor.binding.dotLoader, View.VISIBLE);
        editor.binding.ivBack.performClick();
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
    }
}
