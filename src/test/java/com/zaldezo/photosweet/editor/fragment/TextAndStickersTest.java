/*
 * Exercises the editor's text and sticker tools on a black 300x300 photo whose path is passed in
 * the "_data" extra. Each test opens a fresh editor with openEditor, presses tool bar items with
 * clickTool and sends synthetic touches with tap, polling the main looper with waitFor wherever
 * font loading, catalogue paging, sticker adding or saving completes later. Results are read from
 * the StickerView's stickers and icons, from fields of the stickers and panels, and from the PNG
 * that the save button writes to the saved directory, scanned pixel by pixel. StickerPicks bundles
 * opening the catalogue panel and picking a grid item.
 */
package com.zaldezo.photosweet.editor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zaldezo.photosweet.editor.colorpicker.ColorPickerDialog;
import com.zaldezo.photosweet.editor.sticker.StickerView;
import com.zaldezo.photosweet.editor.ui.PermissionActivity;
import com.zaldezo.photosweet.editor.ui.PhotoEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import unnamed.DrawableSticker;
import unnamed.EditTextSelection;
import unnamed.FileUtils;
import unnamed.StickerIcon;
import unnamed.StoragePaths;
import unnamed.TextSticker;
import unnamed.ViewIds3;

/** The editor's text and sticker tools, through the editor screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextAndStickersTest {

    /**
     * Polls up to 500 rounds, each advancing looper time by 50 ms and sleeping 10 ms, at most
     * about 5 s real and 25 s looper time. A last idle() runs what the final round posted, and
     * then done must hold or the test fails.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** The editor open on a black 300x300 photo, with storage granted. */
    static PhotoEditorActivity openEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionActivity.getStoragePermissions());
        Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLACK);
        // On a black photo, any drawn text stands out in the saved file.
        File file = new File(app.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This path goes in the single "_data" string extra rather than an "output" list.
        Intent intent = new Intent(app, PhotoEditorActivity.class).putExtra("_data", file.getPath());
        PhotoEditorActivity activity = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().visible().get();
        // Only the bitmap is awaited, not the loader.
        waitFor(() -> activity.bitmap != null);
        return activity;
    }

    /**
     * Scroll and idle bind the holder before the lookup; the idle after the click lets the opened
     * panel settle before the method returns.
     */
    static void clickTool(PhotoEditorActivity activity, int position) {
        RecyclerView tools = activity.binding.rvTools;
        tools.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        tools.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A DOWN and UP pair at one point with no move between, 50 ms apart in event time; the idle
     * runs whatever the click posts to the main looper.
     */
    static void tap(View view, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTextStickerWithAChosenColourGoesOnTheStickerViewAndIntoTheSavedFile() throws Exception {
        PhotoEditorActivity activity = openEditor();
        StickerView stickerView = activity.binding.stickerView;
        TextStickerFragment panel = activity.findFragmentById(ViewIds3.text_sticker_fragment);
        // Position 3 is the text tool, and the click adds a TextSticker at once, before any text
        // is typed.
        clickTool(activity, 3);
        assertEquals(1, stickerView.getStickers().size());
        TextSticker sticker = (TextSticker) stickerView.getStickers().get(0);
        assertEquals(View.VISIBLE, activity.binding.textStickerFragment.getVisibility());

        // The edit icon opens the text dialog with the sticker's text; done puts the typed text on it.
        stickerView.draw(new Canvas(Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888)));
        // Icon coordinates are read after the off-screen draw above; index 1 is the icon the test
        // taps as edit.
        StickerIcon edit = (StickerIcon) stickerView.icons.get(1);
        tap(stickerView, edit.x, edit.y);
        // The dialog is found by its class name as the tag; its field starts empty because the new
        // sticker has no typed text yet.
        EditTextSelection dialog = (EditTextSelection) activity.getSupportFragmentManager()
                .findFragmentByTag(EditTextSelection.class.getName());
        assertNotNull(dialog);
        assertEquals("", dialog.editText.getText().toString());
        dialog.editText.setText("HELLO");
        dialog.getView().findViewById(ViewIds3.ivDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HELLO", sticker.text);
        // Reopening shows the dialog is filled from the sticker's current text.
        tap(stickerView, edit.x, edit.y);
        EditTextSelection again = (EditTextSelection) activity.getSupportFragmentManager()
                .findFragmentByTag(EditTextSelection.class.getName());
        assertEquals("HELLO", again.editText.getText().toString());
        // The dialog is closed without a state-saving check, and the idle lets the removal commit
        // before the next panel click.
        again.dismissAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();

        // Text colour: the picker's red swatch, then select.
        panel.getView().findViewById(ViewIds3.btnTextColor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The colour picker is an android.app dialog fragment, so it is found through
        // getFragmentManager, not the support manager, under the "color-picker-dialog" tag.
        ColorPickerDialog picker = (ColorPickerDialog) activity.getFragmentManager().findFragmentByTag("color-picker-dialog");
        android.app.AlertDialog pickerDialog = (android.app.AlertDialog) picker.getDialog();
        // The swatch grid is the second child of the preview's parent view.
        GridLayout swatches = (GridLayout) ((android.view.ViewGroup) picker.preview.getParent()).getChildAt(1);
        // Seven columns fit the dialog's width.
        assertTrue(swatches.getChildAt(6).getRight() <= swatches.getWidth());
        // Child 0 is the first swatch; the positive button then applies it to the sticker's paint.
        swatches.getChildAt(0).performClick();
        pickerDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFFF44336, sticker.paint.getColor());

        // A font from the list: its asset file becomes the sticker's typeface.
        panel.binding.spinFont.setSelection(panel.fontManager.fontNames.indexOf("Nabila"));
        // The font loads asynchronously, so the sticker's fontName is polled before the typeface
        // is checked.
        waitFor(() -> "Nabila".equals(sticker.fontName));
        assertTrue(sticker.paint.getTypeface() != android.graphics.Typeface.DEFAULT);

        // Done on the text panel brings the tool bar back.
        panel.getView().findViewById(ViewIds3.ivDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.rvTools.getVisibility());

        // Save draws the red text into the saved photo.
        File dir = FileUtils.getDirectory(activity, StoragePaths.SAVED_DIR);
        activity.binding.btnSave.performClick();
        waitFor(() -> activity.binding.dotLoader.getVisibility() == View.GONE);
        // Exactly one file is expected in the saved directory after this save.
        assertEquals(1, dir.listFiles().length);
        byte[] png = java.nio.file.Files.readAllBytes(dir.listFiles()[0].toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        // Counts pixels with red above 200 and green below 120; on the black photo only the
        // coloured text passes, and more than 50 are needed so a few stray edge pixels can't
        // satisfy the check.
        int red = 0;
        for (int y = 0; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                int p = saved.getPixel(x, y);
                if (Color.red(p) > 200 && Color.green(p) < 120) {
                    red++;
                }
            }
        }
        assertTrue("red text pixels: " + red, red > 50);
    }

    @Test
    public void anUntouchedTextShowsItsHintButIsNotSaved() throws Exception {
        PhotoEditorActivity activity = openEditor();
        clickTool(activity, 3);
        assertEquals(1, activity.binding.stickerView.getStickers().size());
        // Back is pressed with the text still untouched; the scan below then requires every saved
        // pixel to be BLACK, so the hint shown on screen must not be drawn into the file.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        File dir = FileUtils.getDirectory(activity, StoragePaths.SAVED_DIR);
        activity.binding.btnSave.performClick();
        waitFor(() -> activity.binding.dotLoader.getVisibility() == View.GONE);
        // The first listed file is read, so the save must have written at least one.
        byte[] png = java.nio.file.Files.readAllBytes(dir.listFiles()[0].toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        for (int y = 0; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                assertEquals(Color.BLACK, saved.getPixel(x, y));
            }
        }
    }

    @Test
    public void pickingAStickerFromTheCatalogueAddsIt() throws Exception {
        PhotoEditorActivity activity = openEditor();
        StickerView stickerView = activity.binding.stickerView;
        // Position 2 opens the sticker catalogue panel.
        clickTool(activity, 2);
        DrawableStickerFragmentManager panel = activity.findFragmentById(ViewIds3.drawable_sticker_fragment);
        // The pager is filled later, so pagerShown is polled first.
        waitFor(() -> panel.pagerShown);
        ViewPager pager = panel.binding.vpSticker;
        assertEquals(1, pager.getAdapter().getCount());
        // One tab per catalogue entry, titled and with its icon (TabIconProvider) on top.
        assertEquals(1, panel.binding.tabIndicator.tabStrip.getChildCount());
        android.widget.TextView tab = (android.widget.TextView) panel.binding.tabIndicator.tabStrip.getChildAt(0);
        assertEquals("Basic", tab.getText().toString());
        // The tab icon arrives asynchronously as the top compound drawable, index 1 of
        // getCompoundDrawables().
        waitFor(() -> tab.getCompoundDrawables()[1] != null);
        // The selected tab is underlined in the divider colour, white when none is set.
        Bitmap tabs = Bitmap.createBitmap(tab.getWidth(), tab.getHeight(), Bitmap.Config.ARGB_8888);
        panel.binding.tabIndicator.draw(new Canvas(tabs));
        // The bottom row at the tab's centre is where the selected tab's underline is drawn.
        assertEquals(Color.WHITE, tabs.getPixel(tab.getWidth() / 2, tab.getHeight() - 1));

        // Page 0 is taken from the adapter to reach its grid of three stickers.
        StickerListFragment page = (StickerListFragment) ((DrawableStickerFragmentManager.StickerPagerAdapter) pager.getAdapter()).getItem(0);
        RecyclerView grid = (RecyclerView) page.getView();
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The picked sticker is added asynchronously, and once it is in, the loading dialog must
        // be closed as well.
        waitFor(() -> stickerView.getStickers().size() == 1);
        DrawableSticker sticker = (DrawableSticker) stickerView.getStickers().get(0);
        assertTrue(sticker.getWidth() > 0);
        assertTrue(!activity.loadingDialog.isShowing());
    }

    @Test
    public void aPickAfterAPictureStickersEditIconTakesItsPlace() throws Exception {
        // The constructor has already opened the catalogue panel.
        StickerPicks pick = new StickerPicks(openEditor());
        pick.sticker(0);
        StickerView stickerView = pick.activity.binding.stickerView;
        DrawableSticker first = (DrawableSticker) stickerView.getStickers().get(0);
        // The first sticker is moved so its matrix differs from a fresh sticker's, and a copy is
        // kept because first.matrix is the live object.
        first.matrix.postTranslate(7, 9);
        android.graphics.Matrix placed = new android.graphics.Matrix(first.matrix);

        stickerView.draw(new Canvas(Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888)));
        StickerIcon edit = (StickerIcon) stickerView.icons.get(1);
        // Tapping edit on a picture sticker puts the editor in sticker editing mode, in which the
        // next pick replaces that sticker instead of adding one.
        tap(stickerView, edit.x, edit.y);
        assertTrue(pick.activity.isStickerEditing);
        pick.sticker(2);
        assertEquals(1, stickerView.getStickers().size());
        // A new object in the same single slot with the same matrix shows the replacement kept the
        // first sticker's placement.
        assertTrue(stickerView.getStickers().get(0) != first);
        assertEquals(placed, ((DrawableSticker) stickerView.getStickers().get(0)).matrix);
    }

    /** Picks stickers from the editor's catalogue panel. */
    static final class StickerPicks {
        /**
         * The editor whose tool bar and sticker view the picks act on.
         */
        final PhotoEditorActivity activity;

        StickerPicks(PhotoEditorActivity activity) {
            this.activity = activity;
            // Opens the catalogue once; each call to sticker reuses the panel.
            clickTool(activity, 2);
        }

        /**
         * Waits for the pager, clicks the grid item at position on page 0 and waits until the
         * sticker view's handling sticker changes.
         */
        void sticker(int position) throws Exception {
            DrawableStickerFragmentManager panel = activity.findFragmentById(ViewIds3.drawable_sticker_fragment);
            waitFor(() -> panel.pagerShown);
            StickerListFragment page = (StickerListFragment) ((DrawableStickerFragmentManager.StickerPagerAdapter) panel.binding.vpSticker.getAdapter()).getItem(0);
            RecyclerView grid = (RecyclerView) page.getView();
            // Comparing by identity against the previous handling sticker detects a replacement
            // too, where the sticker count would not change.
            Object before = activity.binding.stickerView.getHandlingStickerWithShowIconBorder();
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
            waitFor(() -> activity.binding.stickerView.getHandlingStickerWithShowIconBorder() != before);
        }
    }
}
