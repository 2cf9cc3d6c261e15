/*
 * Shared helpers for the editor tool tests, plus tests of the brush and mosaic tools. openEditor
 * writes a PNG, builds PhotoEditorActivity on it and polls until its working bitmap exists;
 * openTool fires the tool bar listener with a raw type and looks the fragment up by its simple
 * class name; drag feeds a full touch gesture; awaitResult polls until the activity holds a
 * different bitmap object. Tests run in that order: open the editor, open a tool, drag, press
 * Done, await the result, then compare pixels through pixelUnder. The helpers are public and
 * static because PhotoToolsTest reuses them.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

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
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrushToolsTest {

    /** Opens the editor on a written PNG of the given colour and waits for the working bitmap. */
    public static PhotoEditorActivity openEditor(int w, int h, int color) throws Exception {
        // Fills every pixel with one colour, so any pixel the tool did not touch can be checked
        // against that colour.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return openEditor(b);
    }

    public static PhotoEditorActivity openEditor(Bitmap b) throws Exception {
        // Every call writes the same cache file, overwriting the previous photo.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Permissions are granted here as well, since callers in other test classes run no setUp
        // that would grant them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionActivity.getStoragePermissions());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class).putExtra("_data", file.getPath());
        PhotoEditorActivity activity = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().visible().get();
        // Loading finishes off the main thread, so each round gives the looper 100 ms and the
        // worker 20 ms of real time: at most 100 rounds, about 10 s of looper time.
        for (int i = 0; i < 100 && activity.bitmap == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull(activity.bitmap);
        return activity;
    }

    /** Taps the editor's tool of the given raw type and returns the fragment it opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openTool(PhotoEditorActivity activity, int type, Class<T> cls) {
        // Only the raw type selects the tool; the label is empty, the second value is 0 and the
        // position is 0.
        activity.toolItemListener.onItemClick(0, new ToolItem("", 0, type));
        // The fragment transaction commits on the looper, so it must run before the fragment can
        // be found.
        idle();
        // Returns null if the tool added its fragment under a tag other than the class's simple
        // name.
        return (T) activity.getSupportFragmentManager().findFragmentByTag(cls.getSimpleName());
    }

    public static void idle() {
        // Twenty steps of 100 ms give the looper two seconds for animations, commits and posted
        // work.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // One DOWN, ten evenly spaced MOVEs and an UP; from x0=30 to x1=270, step 5 lands at 30 +
        // 240·5/10 = 150, and the last MOVE sits on the end point.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Waits for the tool's Done (worker thread, interstitial stand-in) to hand a new bitmap back. */
    public static Bitmap awaitResult(PhotoEditorActivity activity, Bitmap before) throws Exception {
        // Compares references, so a new bitmap counts as a result even if its pixels are
        // unchanged; the loop ends at the same limit as openEditor.
        for (int i = 0; i < 100 && activity.bitmap == before; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Fails the test if Done never handed back a new bitmap within the wait.
        assertNotSame(before, activity.bitmap);
        return activity.bitmap;
    }

    private static void pickColour(BrushFragment f, int position) {
        // The row must already be laid out, or findViewHolderForAdapterPosition returns null.
        f.binding.rvColorView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The image pixel under a point of the brush view (the view covers the photo as shown). */
    public static int pixelUnder(Bitmap image, View view, float x, float y) {
        // Scales each axis by image size over view size and truncates: a 300-wide image in a
        // 600-wide view maps x=300 to column 150. x and y must stay below the view's width and
        // height.
        return image.getPixel((int) (x * image.getWidth() / view.getWidth()), (int) (y * image.getHeight() / view.getHeight()));
    }

    @Test
    public void aStrokeThenDonePaintsTheImageAlongTheStroke() throws Exception {
        PhotoEditorActivity activity = openEditor(300, 300, Color.WHITE);
        Bitmap before = activity.bitmap;
        // Raw type 2 opens BrushFragment.
        BrushFragment f = openTool(activity, 2, BrushFragment.class);
        View v = f.binding.brushView;
        pickColour(f, 2); // red (the transparent swatch is removed)
        int w = v.getWidth(), h = v.getHeight();
        drag(v, w * 0.1f, h / 2f, w * 0.9f, h / 2f);
        // The stroke shows while painting: drawn through its parent, as the screen draws it.
        Bitmap screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        canvas.translate(-v.getLeft(), -v.getTop());
        ((View) v.getParent()).draw(canvas);
        // The stroke runs through the centre, so the centre pixel is red before Done is pressed.
        assertEquals(Color.RED, screen.getPixel(w / 2, h / 2));
        f.binding.ivDone.performClick();
        Bitmap out = awaitResult(activity, before);
        // After Done the stroke is in the image along the middle row, while a pixel at 10% height
        // stays white.
        assertEquals(Color.RED, pixelUnder(out, v, w / 2f, h / 2f));
        assertEquals(Color.WHITE, pixelUnder(out, v, w / 2f, h * 0.1f));
        // Done also removes the tool's fragment.
        assertFalse(f.isAdded());
    }

    @Test
    public void undoTakesTheLastStrokeOutAndRedoPutsItBack() throws Exception {
        PhotoEditorActivity activity = openEditor(300, 300, Color.WHITE);
        Bitmap before = activity.bitmap;
        BrushFragment f = openTool(activity, 2, BrushFragment.class);
        View v = f.binding.brushView;
        pickColour(f, 2);
        int w = v.getWidth(), h = v.getHeight();
        drag(v, w * 0.1f, h * 0.3f, w * 0.9f, h * 0.3f);
        drag(v, w * 0.1f, h * 0.7f, w * 0.9f, h * 0.7f);
        // Two undos remove both strokes; one redo restores only the first, the one at 30% height.
        f.binding.ivUndo.performClick();
        f.binding.ivUndo.performClick();
        f.binding.ivRedo.performClick();
        f.binding.ivDone.performClick();
        Bitmap out = awaitResult(activity, before);
        assertEquals(Color.RED, pixelUnder(out, v, w / 2f, h * 0.3f));
        assertEquals(Color.WHITE, pixelUnder(out, v, w / 2f, h * 0.7f));
    }

    @Test
    public void theEraserWipesOnlyWhereItGoesAndTheOtherStrokesKeepTheirColour() throws Exception {
        PhotoEditorActivity activity = openEditor(300, 300, Color.WHITE);
        Bitmap before = activity.bitmap;
        BrushFragment f = openTool(activity, 2, BrushFragment.class);
        View v = f.binding.brushView;
        int w = v.getWidth(), h = v.getHeight();
        pickColour(f, 2);
        drag(v, w * 0.1f, h * 0.3f, w * 0.9f, h * 0.3f);
        // A second colour for the second stroke shows that erasing later leaves each stroke its
        // own colour.
        pickColour(f, 1); // black
        drag(v, w * 0.1f, h * 0.7f, w * 0.9f, h * 0.7f);
        // ivEraseOff switches to the eraser and shows its size control; ivEraseOn is pressed again
        // before Done.
        f.binding.ivEraseOff.performClick();
        assertEquals(View.VISIBLE, f.binding.eraseSize.getVisibility());
        // The vertical erase crosses both strokes at half the width.
        drag(v, w / 2f, h * 0.1f, w / 2f, h * 0.9f);
        f.binding.ivEraseOn.performClick();
        f.binding.ivDone.performClick();
        Bitmap out = awaitResult(activity, before);
        // A quarter of the width lies away from the erased column, so both colours survive there
        // while the crossings turn white.
        assertEquals(Color.RED, pixelUnder(out, v, w * 0.25f, h * 0.3f));
        assertEquals(Color.BLACK, pixelUnder(out, v, w * 0.25f, h * 0.7f));
        assertEquals(Color.WHITE, pixelUnder(out, v, w / 2f, h * 0.3f));
        assertEquals(Color.WHITE, pixelUnder(out, v, w / 2f, h * 0.7f));
    }

    @Test
    public void theMagicBrushStampsItsArtAlongTheStroke() throws Exception {
        PhotoEditorActivity activity = openEditor(300, 300, Color.WHITE);
        Bitmap before = activity.bitmap;
        BrushFragment f = openTool(activity, 2, BrushFragment.class);
        View v = f.binding.brushView;
        // Tab 1 is the magic brush, whose list of art must show.
        f.binding.tabLayout.getTabAt(1).select();
        idle();
        assertEquals(View.VISIBLE, f.binding.rvMagicView.getVisibility());
        int w = v.getWidth(), h = v.getHeight();
        drag(v, w * 0.05f, h / 2f, w * 0.95f, h / 2f);
        // The stroke is recorded before Done, so a blank result would come from rendering, not
        // from a lost gesture.
        assertFalse(f.binding.brushView.strokes.isEmpty());
        f.binding.ivDone.performClick();
        Bitmap out = awaitResult(activity, before);
        boolean changed = false;
        // The art's colours are not fixed, so the result only needs one non-white pixel; the scan
        // stops at the first it finds.
        for (int x = 0; x < out.getWidth() && !changed; x++) {
            for (int y = 0; y < out.getHeight() && !changed; y++) {
                changed = out.getPixel(x, y) != Color.WHITE;
            }
        }
        assertTrue(changed);
    }

    @Test
    public void neonDrawsAWhiteCoreWithAGlowOfTheColour() throws Exception {
        // A black photo makes both the white core and the coloured glow stand out.
        PhotoEditorActivity activity = openEditor(300, 300, Color.BLACK);
        Bitmap before = activity.bitmap;
        BrushFragment f = openTool(activity, 2, BrushFragment.class);
        View v = f.binding.brushView;
        // Tab 2 is neon; colour row 2 is red, as in the brush tests.
        f.binding.tabLayout.getTabAt(2).select();
        idle();
        pickColour(f, 2);
        int w = v.getWidth(), h = v.getHeight();
        drag(v, w * 0.1f, h / 2f, w * 0.9f, h / 2f);
        f.binding.ivDone.performClick();
        Bitmap out = awaitResult(activity, before);
        // Maps the stroke's row from view to image coordinates: half of h maps to half the image
        // height.
        int y = (int) (h / 2f * out.getHeight() / h);
        assertEquals(Color.WHITE, out.getPixel(out.getWidth() / 2, y));
        // Fifteen image pixels below the core the glow must carry red and no green.
        int glow = out.getPixel(out.getWidth() / 2, y + 15);
        assertTrue(Color.red(glow) > 0 && Color.green(glow) == 0);
    }

    @Test
    public void closeLeavesTheImageAsItWas() throws Exception {
        PhotoEditorActivity activity = openEditor(300, 300, Color.WHITE);
        Bitmap before = activity.bitmap;
        BrushFragment f = openTool(activity, 2, BrushFragment.class);
        View v = f.binding.brushView;
        // Draws corner to corner, ten pixels in from the edges, before Close.
        drag(v, 10, 10, v.getWidth() - 10, v.getHeight() - 10);
        f.binding.ivClose.performClick();
        idle();
        assertFalse(f.isAdded());
        // Close hands back no bitmap: the activity keeps the very same object.
        assertSame(before, activity.bitmap);
    }

    /** 5 px stripes of red and blue: a mosaic over them changes the colours. */
    private static Bitmap stripes() {
        // Columns 0–4 are red, 5–9 blue, and so on, since (x / 5) % 2 flips every five columns.
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                b.setPixel(x, y, (x / 5) % 2 == 0 ? Color.RED : Color.BLUE);
            }
        }
        return b;
    }

    @Test
    public void aMosaicStrokeChangesThePixelsUnderItOnly() throws Exception {
        PhotoEditorActivity activity = openEditor(stripes());
        Bitmap before = activity.bitmap;
        // Raw type 14 opens BitmapLoader, whose view is the mosaic view.
        BitmapLoader f = openTool(activity, 14, BitmapLoader.class);
        View v = f.binding.mosaicView;
        int w = v.getWidth(), h = v.getHeight();
        drag(v, w * 0.1f, h / 2f, w * 0.9f, h / 2f);
        f.binding.ivDone.performClick();
        Bitmap out = awaitResult(activity, before);
        int changed = 0;
        // Only the middle part of the stroke is sampled, away from its ends.
        for (int x = (int) (w * 0.3f); x < w * 0.7f; x++) {
            if (pixelUnder(out, v, x, h / 2f) != pixelUnder(before, v, x, h / 2f)) {
                changed++;
            }
        }
        assertTrue(changed > 0);
        // A row at 10% height, every third column, must match the original exactly.
        for (int x = 0; x < w; x += 3) {
            assertEquals(pixelUnder(before, v, x, h * 0.1f), pixelUnder(out, v, x, h * 0.1f));
        }
        assertFalse(f.isAdded());
    }

    @Test
    public void aTileStyleStrokeCanBeUndone() throws Exception {
        PhotoEditorActivity activity = openEditor(stripes());
        Bitmap before = activity.bitmap;
        BitmapLoader f = openTool(activity, 14, BitmapLoader.class);
        // Selecting a style loads it off the looper, so idling is split by a real 200 ms pause.
        f.binding.rvMosaicView.findViewHolderForAdapterPosition(2).itemView.performClick();
        BrushToolsTest.idle();
        Thread.sleep(200);
        BrushToolsTest.idle();
        assertEquals(2, f.adapter.selectedPosition);
        // Adapter row 2 selects the mosaic item at position 4.
        assertEquals(4, f.binding.mosaicView.mosaicItem.position);
        View v = f.binding.mosaicView;
        int w = v.getWidth(), h = v.getHeight();
        drag(v, w * 0.1f, h / 2f, w * 0.9f, h / 2f);
        // The only stroke is undone, so the result must equal the original along the midline.
        f.binding.ivUndo.performClick();
        f.binding.ivDone.performClick();
        Bitmap out = awaitResult(activity, before);
        for (int x = 0; x < w; x += 3) {
            assertEquals(pixelUnder(before, v, x, h / 2f), pixelUnder(out, v, x, h / 2f));
        }
    }
}
