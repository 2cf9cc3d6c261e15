/*
 * Tests the editor's crop, splash, blur, square and beauty tools through the helpers of
 * BrushToolsTest. GreyFilter shadows CGEImageHandler, and instrumentedPackages lets Robolectric
 * apply that shadow: it keeps the bitmap and filter config it is given, and getResultBitmap
 * returns a copy of the bitmap or, for the desaturation config, a grey version drawn in Java. A
 * fresh bitmap object from each call lets awaitResult see the change. The tests check result
 * sizes, pixel colours at mapped points, dialogs and a stored preference.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.BrushToolsTest.awaitResult;
import static unnamed.BrushToolsTest.drag;
import static unnamed.BrushToolsTest.idle;
import static unnamed.BrushToolsTest.openEditor;
import static unnamed.BrushToolsTest.openTool;
import static unnamed.BrushToolsTest.pixelUnder;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldezo.photosweet.editor.ui.PhotoEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.wysaid.nativePort.CGEImageHandler;

/**
 * The editor's crop, splash/blur, square and beauty tools, opened from the editor's tool bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PhotoToolsTest.GreyFilter.class, instrumentedPackages = "org.wysaid.nativePort")
public class PhotoToolsTest {

    /**
     * The native filter library, as far as these tools need it: a new result bitmap each time, and
     * "@adjust saturation 0" (the splash preview) done in Java.
     */
    @Implements(CGEImageHandler.class)
    public static class GreyFilter {
        /**
         * Null until initWithBitmap runs; getResultBitmap then returns null.
         */
        private Bitmap bitmap;
        /**
         * Only compared against the desaturation config; any other value yields a plain copy.
         */
        private String config;

        @Implementation
        protected boolean initWithBitmap(Bitmap bmp) {
            bitmap = bmp;
            return true;
        }

        @Implementation
        protected void setFilterWithConfig(String config) {
            this.config = config;
        }

        @Implementation
        protected Bitmap getResultBitmap() {
            if (bitmap == null || !"@adjust saturation 0".equals(config)) {
                // The copy is a new immutable ARGB_8888 bitmap, so callers never get back the
                // object they passed in.
                return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
            Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            ColorMatrix grey = new ColorMatrix();
            // A saturation of 0 sets every output channel to the same weighted sum of the input
            // channels, so each pixel comes out grey.
            grey.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(grey));
            new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
            return out;
        }
    }

    private static boolean isGrey(int c) {
        // True when all three channels are equal; pure black and pure white count as grey too.
        return Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c);
    }

    @Test
    public void cropToOneToOneGivesASquareOfTheShorterSide() throws Exception {
        // A 300×200 photo: 1:1 must crop to 200×200, the shorter side.
        PhotoEditorActivity activity = openEditor(300, 200, Color.RED);
        Bitmap before = activity.bitmap;
        ImageCropFragment f = openTool(activity, 7, ImageCropFragment.class);
        f.binding.rvRatio.findViewHolderForAdapterPosition(1).itemView.performClick(); // 1:1 (0 is free)
        f.binding.ivDone.performClick();
        Bitmap out = awaitResult(activity, before);
        assertEquals(before.getHeight(), out.getWidth());
        assertEquals(before.getHeight(), out.getHeight());
        assertFalse(f.isAdded());
    }

    @Test
    public void freeCropAfterARightTurnSwapsTheSides() throws Exception {
        PhotoEditorActivity activity = openEditor(300, 200, Color.RED);
        Bitmap before = activity.bitmap;
        ImageCropFragment f = openTool(activity, 7, ImageCropFragment.class);
        // One right turn makes the 300×200 photo stand 200 wide and 300 high; free crop keeps the
        // whole turned image.
        f.binding.ivRightRotate.performClick();
        f.binding.ivDone.performClick();
        Bitmap out = awaitResult(activity, before);
        assertEquals(before.getHeight(), out.getWidth());
        assertEquals(before.getWidth(), out.getHeight());
    }

    @Test
    public void splashApplyKeepsTheRevealedPartsColouredAndTheRestGrey() throws Exception {
        PhotoEditorActivity activity = openEditor(300, 300, Color.RED);
        Bitmap before = activity.bitmap;
        // Raw type 12 opens the splash tool in colour mode, not blur mode.
        SplashEditorFragment f = openTool(activity, 12, SplashEditorFragment.class);
        assertFalse(f.blurMode);
        f.binding.tabLayout.getTabAt(1).select(); // brush: paint colour back
        idle();
        View v = f.binding.splashView;
        int w = v.getWidth(), h = v.getHeight();
        // The stroke at 15% height restores colour, so that row stays red while the bottom comes
        // out grey.
        drag(v, w * 0.1f, h * 0.15f, w * 0.9f, h * 0.15f);
        f.binding.ivDone.performClick();
        Bitmap out = awaitResult(activity, before);
        assertEquals(Color.RED, pixelUnder(out, v, w / 2f, h * 0.15f));
        assertTrue(isGrey(pixelUnder(out, v, w / 2f, h * 0.9f)));
        assertFalse(f.isAdded());
    }

    @Test
    public void splashShapeRevealsColourInTheMiddleAndUndoTakesBackAStroke() throws Exception {
        PhotoEditorActivity activity = openEditor(300, 300, Color.RED);
        Bitmap before = activity.bitmap;
        SplashEditorFragment f = openTool(activity, 12, SplashEditorFragment.class);
        View v = f.binding.splashView;
        int w = v.getWidth(), h = v.getHeight();
        f.binding.tabLayout.getTabAt(1).select();
        idle();
        // This stroke is undone before Done, so the bottom row must end up grey.
        drag(v, w * 0.1f, h * 0.9f, w * 0.9f, h * 0.9f);
        f.binding.ivUndo.performClick();
        f.binding.tabLayout.getTabAt(0).select(); // the first shape sits in the middle
        idle();
        f.binding.ivDone.performClick();
        Bitmap out = awaitResult(activity, before);
        assertTrue(isGrey(pixelUnder(out, v, w / 2f, h * 0.9f)));
        // The corner lies outside the middle shape, so it is grey too.
        assertTrue(isGrey(pixelUnder(out, v, 2, 2)));
        int coloured = 0;
        // Some pixel of the middle row between 30% and 70% of the width must keep the original
        // red.
        for (int x = (int) (w * 0.3f); x < w * 0.7f; x++) {
            if (pixelUnder(out, v, x, h / 2f) == Color.RED) {
                coloured++;
            }
        }
        assertTrue(coloured > 0);
    }

    @Test
    public void blurToolBlursTheBackgroundAndItsRadiusButtonsStayInRange() throws Exception {
        Bitmap halves = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Red left of column 150, blue from 150 on, so a blur shows as mixed colour at the
                // border.
                halves.setPixel(x, y, x < 150 ? Color.RED : Color.BLUE);
            }
        }
        PhotoEditorActivity activity = openEditor(halves);
        Bitmap before = activity.bitmap;
        // Raw type 13 opens the same fragment in blur mode, with its radius counter shown.
        SplashEditorFragment f = openTool(activity, 13, SplashEditorFragment.class);
        assertTrue(f.blurMode);
        assertEquals(View.VISIBLE, f.binding.llNumber.getVisibility());
        // Twelve presses end at "10", which the test holds as the counter's upper bound.
        for (int i = 0; i < 12; i++) {
            f.binding.btnPlus.performClick();
        }
        assertEquals("10", f.binding.tvNumber.getText().toString());
        f.binding.ivDone.performClick();
        Bitmap out = awaitResult(activity, before);
        // the edge between the halves, away from the middle shape, is softened
        int edge = out.getPixel(out.getWidth() / 2, 3);
        assertTrue(Color.red(edge) > 0 && Color.blue(edge) > 0);
    }

    /** Clicks row i of the square tool's background list (0 blur, 1 white, 2 black, 3 pink). */
    private static void pickBackground(ShapeFragment f, int i) {
        // The list is found in the fragment's view by its ViewIds3 id.
        RecyclerView list = f.getView().findViewById(ViewIds3.rvBackgroundView);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle(); // the list rebinds its rows
    }

    @Test
    public void squarePutsThePhotoWholeOnASquareCanvas() throws Exception {
        PhotoEditorActivity activity = openEditor(300, 150, Color.RED);
        Bitmap before = activity.bitmap;
        // Raw type 11 opens ShapeFragment on a 300×150 photo.
        ShapeFragment f = openTool(activity, 11, ShapeFragment.class);
        // The four background choices show their pictures.
        RecyclerView choices = f.getView().findViewById(ViewIds3.rvBackgroundView);
        for (int i = 0; i < 4; i++) {
            android.widget.ImageView choice = choices.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.circularImageView);
            // Each preview picture loads off the looper, so each wait gives it up to 50 rounds of
            // 50 ms sleep plus idling.
            for (int wait = 0; wait < 50 && choice.getDrawable() == null; wait++) {
                Thread.sleep(50);
                idle();
            }
            assertNotNull(choice.getDrawable());
        }
        // Row 2 is black, so the bars above and below the photo come out black.
        pickBackground(f, 2);
        f.getView().findViewById(ViewIds3.ivDone).performClick();
        Bitmap out = awaitResult(activity, before);
        assertEquals(before.getWidth(), out.getWidth());
        assertEquals(before.getWidth(), out.getHeight());
        // The square is 300 on a side, so the 150-high photo sits (300 − 150) / 2 = 75 pixels from
        // the top and its centre row is 150.
        int top = (out.getHeight() - before.getHeight()) / 2;
        assertEquals(Color.RED, out.getPixel(out.getWidth() / 2, top + before.getHeight() / 2));
        assertEquals(Color.BLACK, out.getPixel(0, 0));
        assertEquals(Color.BLACK, out.getPixel(out.getWidth() - 1, out.getHeight() - 1));
        // The fragment is removed after the result arrives, so more looper time runs before that
        // check.
        idle();
        assertFalse(f.isAdded());
    }

    @Test
    public void squareBlurEntryPutsTheBlurredPhotoBackAfterAColour() throws Exception {
        Bitmap halves = Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 150; y++) {
                halves.setPixel(x, y, x < 150 ? Color.RED : Color.BLUE);
            }
        }
        PhotoEditorActivity activity = openEditor(halves);
        Bitmap before = activity.bitmap;
        ShapeFragment f = openTool(activity, 11, ShapeFragment.class);
        // Pink first, then blur: the blurred photo must come back as the background after another
        // background was chosen.
        pickBackground(f, 3);
        pickBackground(f, 0);
        f.getView().findViewById(ViewIds3.ivDone).performClick();
        Bitmap out = awaitResult(activity, before);
        // The background is the photo scaled up, so the top-left corner is red and the
        // bottom-right blue.
        assertEquals(Color.RED, out.getPixel(0, 0));
        assertEquals(Color.BLUE, out.getPixel(out.getWidth() - 1, out.getHeight() - 1));
        // above the photo, where its halves meet, the background mixes them
        int edge = out.getPixel(out.getWidth() / 2, 5);
        assertTrue(Color.red(edge) > 0 && Color.blue(edge) > 0);
    }

    @Test
    public void beautyApplyReturnsABitmapToTheEditor() throws Exception {
        PhotoEditorActivity activity = openEditor(300, 300, Color.RED);
        Bitmap before = activity.bitmap;
        // Raw type 15 opens BeautyFragment.
        BeautyFragment f = openTool(activity, 15, BeautyFragment.class);
        assertNotNull(f);
        // The two bust markers stand apart, left and right.
        float[] left = new float[9], right = new float[9];
        ((Sticker) f.binding.stickerView.getStickers().get(0)).matrix.getValues(left);
        ((Sticker) f.binding.stickerView.getStickers().get(1)).matrix.getValues(right);
        // Reads the x translation of each marker's matrix; the second must sit more than 10 pixels
        // to the right of the first.
        assertTrue(left[android.graphics.Matrix.MTRANS_X] + 10 < right[android.graphics.Matrix.MTRANS_X]);
        f.binding.ivDone.performClick();
        Bitmap out = awaitResult(activity, before);
        // Beauty keeps the photo's size.
        assertEquals(before.getWidth(), out.getWidth());
        assertEquals(before.getHeight(), out.getHeight());
        idle();
        assertFalse(f.isAdded());
    }

    @Test
    public void eachBeautyTabExplainsItselfUntilItsOkIsPressed() throws Exception {
        PhotoEditorActivity activity = openEditor(300, 300, Color.RED);
        BeautyFragment f = openTool(activity, 15, BeautyFragment.class);
        // Opening the tool shows the intro for the first tab.
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        intro.findViewById(ViewIds3.btnOk).performClick();
        assertFalse(intro.isShowing());
        // OK stores false under the first tab's shown flag in the beauty_cam_pref preferences, so
        // that intro does not come back.
        assertFalse(activity.getSharedPreferences("beauty_cam_pref", 0).getBoolean("pref_show_boobs", true));
        // The count of dialogs shown so far is the baseline for the tab changes below.
        int shown = ShadowDialog.getShownDialogs().size();
        f.binding.tabLayout.getTabAt(2).select(); // hip: not confirmed yet
        idle();
        // A tab whose intro has not been confirmed shows exactly one new dialog.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().dismiss();
        f.binding.tabLayout.getTabAt(0).select(); // bust: confirmed
        idle();
        // Going back to the confirmed first tab shows no further dialog.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }
}
