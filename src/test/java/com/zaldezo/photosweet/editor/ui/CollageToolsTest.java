/*
 * Robolectric tests of the collage's tool panels on two photos: a.png, red on the left half and
 * blue on the right, and b.png, all yellow. openCollage() grants permissions, writes both as
 * lossless PNGs so pixels can be compared exactly, opens PuzzleActivity and uses waitFor() until
 * both pieces exist. Tests open a tool with click() on rvTools or, after select() taps a piece, on
 * rvPieces. They then check the result by rendering the view with draw() and sampling pixels, or
 * by comparing piece drawables by identity before and after.
 */
package com.zaldezo.photosweet.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldezo.photosweet.editor.fragment.DrawableStickerFragmentManager;
import com.zaldezo.photosweet.editor.fragment.TextAndStickersTest;
import com.zaldezo.photosweet.editor.fragment.TextStickerFragment;
import com.zaldezo.photosweet.editor.puzzle.PuzzleView;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleBackgroundFragment;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleFilterFragment;
import com.zaldezo.photosweet.editor.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import unnamed.DrawableSticker;
import unnamed.ImageCropFragment;
import unnamed.PuzzlePhotoFilterFragment;
import unnamed.PuzzlePiece;
import unnamed.TextSticker;
import unnamed.ViewIds3;

/** The collage's tools, on a collage of two photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageToolsTest {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round advances the looper 50 ms and sleeps 10 ms of real time so background loads
        // can post back; 500 rounds allow up to 25 s of looper time before the assert fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** A 200x200 photo, left half `left`, right half `right`. */
    static String photo(String name, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(right);
        Paint paint = new Paint();
        paint.setColor(left);
        // The left colour covers columns 0 to 99 over the right-colour fill, so a flip or rotation
        // shows up as the two colours trading places.
        new Canvas(bitmap).drawRect(0, 0, 100, 200, paint);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    static PuzzleActivity openCollage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionActivity.getStoragePermissions());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo("a.png", Color.RED, Color.BLUE));
        paths.add(photo("b.png", Color.YELLOW, Color.YELLOW));
        Intent intent = new Intent(app, PuzzleActivity.class).putStringArrayListExtra("_data", paths);
        PuzzleActivity activity = Robolectric.buildActivity(PuzzleActivity.class, intent).setup().visible().get();
        PuzzleView view = activity.binding.puzzleView;
        // The wait ends only when the second piece has a drawable as well as when both pieces
        // exist.
        waitFor(() -> view.getPuzzlePieces().size() == 2 && view.getPuzzlePieces().get(1).drawable != null);
        return activity;
    }

    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void click(RecyclerView list, int position) {
        // Scrolling first makes RecyclerView bind the holder, which would be null for an
        // off-screen position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the middle of the piece, which selects it and shows the piece tools. */
    static PuzzlePiece select(PuzzleActivity activity, int index) {
        PuzzleView view = activity.binding.puzzleView;
        RectF area = view.getPuzzlePieces().get(index).area.getAreaRect();
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, area.centerX(), area.centerY(), 0));
        // The up comes 50 ms after the down at the same point, so the view treats it as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, area.centerX(), area.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.rvPieces.getVisibility());
        assertEquals(index, view.getSelectedIndex());
        // The piece being handled after the tap is the one at `index`, since the selected index
        // was just asserted.
        return view.getHandlingPiece();
    }

    @Test
    public void aColourGradientOrBlurBackgroundChangesTheCollagesBackgroundPixels() throws Exception {
        PuzzleActivity activity = openCollage();
        PuzzleView view = activity.binding.puzzleView;
        // Before any background is chosen, pixel (1, 1) is not the colour that colour item 2 sets.
        assertNotEquals(0xFFF44336, draw(view).getPixel(1, 1));

        // Tool 3 opens the background panel; colour item 2 then fills the background so pixel (1,
        // 1) takes that exact value.
        click(activity.binding.rvTools, 3);
        assertEquals(View.VISIBLE, activity.binding.backgroundFragment.getVisibility());
        RecyclerView colours = activity.findViewById(ViewIds3.colorRecyclerView);
        click(colours, 2);
        assertEquals(0xFFF44336, draw(view).getPixel(1, 1));

        // A gradient, then a blur of a piece's photo.
        PuzzleBackgroundFragment panel = activity.findFragment(ViewIds3.background_fragment);
        panel.binding.tabLayout.getTabAt(1).select();
        click(panel.binding.gradientRecyclerView, 0);
        assertNotEquals(0xFFF44336, draw(view).getPixel(1, 1));
        panel.binding.tabLayout.getTabAt(2).select();
        RecyclerView blurs = panel.binding.blurRecyclerView;
        // The blur list fills asynchronously; two items means one for each photo.
        waitFor(() -> blurs.getAdapter().getItemCount() == 2);
        click(blurs, 1);
        waitFor(() -> view.getBackground() instanceof BitmapDrawable && activity.binding.dotLoader.getVisibility() != View.VISIBLE);
        // Yellow is expected because a blur of the all-yellow b.png stays yellow.
        assertEquals(Color.YELLOW, draw(view).getPixel(1, 1));
    }

    @Test
    public void flippingAPieceMirrorsItsPhoto() throws Exception {
        PuzzleActivity activity = openCollage();
        PuzzleView view = activity.binding.puzzleView;
        PuzzlePiece piece = select(activity, 0);
        RectF area = piece.area.getAreaRect();
        // Sampling 20 px inside each edge, at mid-height, keeps clear of the piece border and the
        // red/blue boundary.
        int y = (int) area.centerY();
        int leftX = (int) area.left + 20;
        int rightX = (int) area.right - 20;
        Bitmap before = draw(view);
        assertEquals(Color.RED, before.getPixel(leftX, y));
        assertEquals(Color.BLUE, before.getPixel(rightX, y));

        // Piece tool 3 flips the photo horizontally, so red and blue trade sides.
        click(activity.binding.rvPieces, 3);
        Bitmap after = draw(view);
        assertEquals(Color.BLUE, after.getPixel(leftX, y));
        assertEquals(Color.RED, after.getPixel(rightX, y));
    }

    @Test
    public void replacingAPiecesImagePutsTheNewPhotoInThatPiece() throws Exception {
        PuzzleActivity activity = openCollage();
        PuzzleView view = activity.binding.puzzleView;
        Drawable old = select(activity, 1).drawable;
        String green = photo("c.png", Color.GREEN, Color.GREEN);

        // Piece tool 5 starts a picker for result code 123; the result hands back the new path in
        // the "output" list extra.
        click(activity.binding.rvPieces, 5);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(picker);
        assertEquals(123, picker.requestCode);
        ArrayList<String> output = new ArrayList<>();
        output.add(green);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("output", output));
        // The wait ends when piece 1 holds a different drawable instance, since the new photo is
        // loaded asynchronously.
        waitFor(() -> view.getPuzzlePieces().get(1).drawable != old);

        PuzzlePiece replaced = view.getPuzzlePieces().get(1);
        Bitmap bitmap = ((BitmapDrawable) replaced.drawable).getBitmap();
        assertEquals(Color.GREEN, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        RectF area = replaced.area.getAreaRect();
        RectF other = view.getPuzzlePieces().get(0).area.getAreaRect();
        Bitmap shown = draw(view);
        assertEquals(Color.GREEN, shown.getPixel((int) area.centerX(), (int) area.centerY()));
        // Piece 0 still shows red on its left side, so only the chosen piece was replaced.
        assertEquals(Color.RED, shown.getPixel((int) other.left + 20, (int) other.centerY()));
    }

    @Test
    public void aPatternBackgroundTilesThePatternBehindThePieces() throws Exception {
        PuzzleActivity activity = openCollage();
        PuzzleView view = activity.binding.puzzleView;
        click(activity.binding.rvTools, 3);
        PuzzleBackgroundFragment panel = activity.findFragment(ViewIds3.background_fragment);
        panel.binding.tabLayout.getTabAt(3).select();
        RecyclerView patterns = panel.binding.rvPatternView;
        // Six patterns are listed once the panel has loaded them.
        waitFor(() -> patterns.getAdapter().getItemCount() == 6);
        click(patterns, 0);
        waitFor(() -> view.getBackground() instanceof BitmapDrawable);
        byte[] png = readAsset("patterns/pattern_1.png");
        // The first pixel of the pattern asset is compared with the view's pixel (1, 1).
        int colour = BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0);
        assertEquals(colour, draw(view).getPixel(1, 1));

        // Done closes the panel and brings back the tool list.
        panel.getView().findViewById(ViewIds3.ivDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.rvTools.getVisibility());
    }

    static byte[] readAsset(String name) throws Exception {
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void aFilterForAllPiecesIsAppliedAndCloseGivesBackThePhotos() throws Exception {
        PuzzleActivity activity = openCollage();
        PuzzleView view = activity.binding.puzzleView;
        Drawable first = view.getPuzzlePieces().get(0).drawable;
        Drawable second = view.getPuzzlePieces().get(1).drawable;
        // Tool 4 opens the filter panel for all pieces; its list needs more than one item because
        // item 1 is the one clicked.
        click(activity.binding.rvTools, 4);
        PuzzleFilterFragment panel = activity.findFragment(ViewIds3.filter_fragment);
        RecyclerView filters = panel.getView().findViewById(ViewIds3.rvFilter);
        waitFor(() -> filters.getAdapter() != null && filters.getAdapter().getItemCount() > 1);
        click(filters, 1);
        // The loader must be hidden as well, so the filtered drawables are in place before they
        // are checked.
        waitFor(() -> view.getPuzzlePieces().get(0).drawable != first && activity.binding.dotLoader.getVisibility() != View.VISIBLE);
        // The second piece also has a new drawable, so the filter was applied to every piece.
        assertNotSame(second, view.getPuzzlePieces().get(1).drawable);

        panel.getView().findViewById(ViewIds3.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Close puts back the very drawable instances the pieces had before filtering.
        assertSame(first, view.getPuzzlePieces().get(0).drawable);
        assertSame(second, view.getPuzzlePieces().get(1).drawable);
        assertEquals(View.VISIBLE, activity.binding.rvTools.getVisibility());
    }

    @Test
    public void textAndAStickerGoOnTheCollage() throws Exception {
        PuzzleActivity activity = openCollage();
        StickerView stickers = activity.binding.stickerView;
        TextStickerFragment text = activity.findFragment(ViewIds3.text_sticker_fragment);
        // Tool 6 adds a text sticker straight away as sticker 0 and shows the text panel, whose
        // bold button sets the sticker's bold field.
        click(activity.binding.rvTools, 6);
        assertTrue(stickers.getStickers().get(0) instanceof TextSticker);
        assertEquals(View.VISIBLE, activity.binding.textStickerFragment.getVisibility());
        text.getView().findViewById(ViewIds3.ivTextBold).performClick();
        assertTrue(((TextSticker) stickers.getStickers().get(0)).bold);
        text.getView().findViewById(ViewIds3.ivDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        click(activity.binding.rvTools, 5);
        DrawableStickerFragmentManager panel = activity.findFragment(ViewIds3.drawable_sticker_fragment);
        waitFor(() -> panel.pagerShown);
        // The sticker pager's first page is a RecyclerView grid; clicking its first item adds a
        // DrawableSticker after the text sticker.
        RecyclerView grid = (RecyclerView) ((DrawableStickerFragmentManager.StickerPagerAdapter) panel.binding.vpSticker.getAdapter()).getItem(0).getView();
        click(grid, 0);
        waitFor(() -> stickers.getStickers().size() == 2);
        assertTrue(stickers.getStickers().get(1) instanceof DrawableSticker);
    }

    @Test
    public void aPieceFilterPutsTheFilteredPhotoInThatPieceOnly() throws Exception {
        PuzzleActivity activity = openCollage();
        PuzzleView view = activity.binding.puzzleView;
        Drawable second = view.getPuzzlePieces().get(1).drawable;
        Drawable old = select(activity, 0).drawable;
        // Piece tool 0 opens PuzzlePhotoFilterFragment, found by its simple class name as tag;
        // Done without choosing a filter still replaces piece 0's drawable.
        click(activity.binding.rvPieces, 0);
        Fragment filter = activity.getSupportFragmentManager().findFragmentByTag(PuzzlePhotoFilterFragment.class.getSimpleName());
        assertNotNull(filter);
        filter.getView().findViewById(ViewIds3.ivDone).performClick();
        waitFor(() -> view.getPuzzlePieces().get(0).drawable != old);
        // Piece 1 keeps the same drawable instance, so the filter touched only the selected piece.
        assertSame(second, view.getPuzzlePieces().get(1).drawable);
        // The tool leaves the screen and the back stack it was added on.
        waitFor(() -> !filter.isAdded());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void rotatingAPieceTurnsItsPhoto() throws Exception {
        PuzzleActivity activity = openCollage();
        PuzzleView view = activity.binding.puzzleView;
        RectF area = select(activity, 0).area.getAreaRect();
        click(activity.binding.rvPieces, 2);
        Bitmap after = draw(view);
        // Samples a quarter of the area's height above and below the centre, e.g. y=50 and y=150
        // in an area 200 tall centred at 100, to land well inside each half.
        int x = (int) area.centerX();
        // The photo's left half (red) turns to the top, its right half (blue) to the bottom.
        assertEquals(Color.RED, after.getPixel(x, (int) (area.centerY() - area.height() / 4)));
        assertEquals(Color.BLUE, after.getPixel(x, (int) (area.centerY() + area.height() / 4)));
    }

    @Test
    public void aPieceCropPutsTheFramedPartInThatPiece() throws Exception {
        PuzzleActivity activity = openCollage();
        PuzzleView view = activity.binding.puzzleView;
        Drawable old = select(activity, 0).drawable;
        click(activity.binding.rvPieces, 1);
        ImageCropFragment crop = (ImageCropFragment) activity.getSupportFragmentManager().findFragmentByTag(ImageCropFragment.class.getSimpleName());
        // A 1:2 custom ratio frames a region twice as tall as it is wide.
        crop.binding.cropView.setCustomRatio(1, 2);
        crop.getView().findViewById(ViewIds3.ivDone).performClick();
        waitFor(() -> view.getPuzzlePieces().get(0).drawable != old);
        Bitmap cropped = ((BitmapDrawable) view.getPuzzlePieces().get(0).drawable).getBitmap();
        // Exact integer equality: the cropped bitmap's height must be exactly twice its width.
        assertEquals(cropped.getWidth() * 2, cropped.getHeight());
        waitFor(() -> !crop.isAdded());
        // The crop tool must have left the back stack it was added on.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
