/*
 * End-to-end Robolectric tests of PuzzleActivity. photos() writes solid JPEGs and open() passes
 * their paths in the "_data" extra, builds and shows the activity, then uses await() to pump the
 * main looper until every piece is loaded and the view has a width. Each test then drives the
 * screen the way a user would, with synthetic touches, tool-list clicks and layout-fragment
 * controls. It checks PuzzleView and activity state, or samples rendered pixels with pieceColors()
 * and compares them with near(). setUp() grants storage permissions before every test, so a test
 * that needs them denied revokes them after opening.
 */
package com.zaldezo.photosweet.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldezo.photosweet.editor.puzzle.PuzzleLayout;
import com.zaldezo.photosweet.editor.puzzle.PuzzleView;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleLayoutFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.FileUtils;
import unnamed.NinePieceGridLayout;
import unnamed.PuzzleLine;
import unnamed.PuzzlePiece;
import unnamed.StoragePaths;
import unnamed.ThreePieceLayout;
import unnamed.ViewIds3;

/** The collage editor: three photos open, change layout, border, ratio, and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorTest {
    /**
     * Photo i is filled with COLORS[i % 3], and the tests expect piece i to show COLORS[i], so
     * piece order must follow the order of the paths in the intent.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so opening and saving do not stop at a permission
        // request.
        shadowOf(app).grantPermissions(PermissionActivity.getStoragePermissions());
    }

    /** Runs the main looper until the condition holds (background work included), at most 10 s. */
    static void await(BooleanSupplier condition) throws Exception {
        // Each round advances the looper's clock by 50 ms and also sleeps 20 ms of real time, so
        // background threads can finish and post back; 200 rounds cap it at 10 s of looper time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A last idle runs anything posted by the final round before the check, and the assert
        // fails the test if the condition never held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Three solid photos (red, green, blue) on storage, as the picker hands them over. */
    private ArrayList<String> photos(int count) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Every pixel is the fill colour, so a piece's centre shows that colour however the
            // photo is scaled or cropped; JPEG at quality 95 is lossy, which is why colours are
            // compared with near().
            Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i % 3]);
            File file = new File(app.getExternalFilesDir(null), "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            paths.add(file.getPath());
        }
        return paths;
    }

    private PuzzleActivity open() throws Exception {
        return open(3);
    }

    private PuzzleActivity open(int count) throws Exception {
        Intent intent = new Intent(app, PuzzleActivity.class).putStringArrayListExtra("_data", photos(count));
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so the views get measured and laid out.
        PuzzleActivity activity = Robolectric.buildActivity(PuzzleActivity.class, intent).setup().visible().get();
        PuzzleView view = activity.binding.puzzleView;
        // Waiting for both the piece count and a non-zero width means loading and layout have
        // finished before any area rect is read.
        await(() -> view.getPuzzlePieces().size() == count && view.getWidth() > 0);
        return activity;
    }

    private static int colorAt(Bitmap bitmap, float x, float y) {
        return bitmap.getPixel((int) x, (int) y);
    }

    /**
     * Each channel may differ by at most 39; for example, a JPEG red of (250, 8, 3) still matches
     * Color.RED.
     */
    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 40
                && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40;
    }

    /** The colour each piece shows at its centre, drawn from the view. */
    private static List<Integer> pieceColors(View root, PuzzleView view, float dx, float dy) {
        // The root is drawn into an offscreen bitmap, and area rects are in PuzzleView
        // coordinates, so dx and dy shift them into root coordinates; callers that draw the
        // PuzzleView itself pass 0, 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        List<Integer> colors = new ArrayList<>();
        for (PuzzlePiece piece : view.getPuzzlePieces()) {
            RectF rect = piece.area.getAreaRect();
            colors.add(colorAt(bitmap, dx + rect.centerX(), dy + rect.centerY()));
        }
        return colors;
    }

    /** The layout's areas as laid out in the view. */
    private static String shape(PuzzleLayout layout) {
        // The short strings of all area rects are concatenated in area order, so two results are
        // equal only when every area has the same bounds at the same index.
        StringBuilder shape = new StringBuilder();
        for (int i = 0; i < layout.getAreaCount(); i++) {
            shape.append(layout.getArea(i).getAreaRect().toShortString());
        }
        return shape.toString();
    }

    private static void clickTool(PuzzleActivity activity, int position) {
        RecyclerView tools = activity.binding.rvTools;
        // The holder exists only for an item that is laid out; the tool positions used (0 to 2)
        // are on screen without scrolling.
        tools.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time equals event time and meta state is 0; dispatch runs synchronously, so the
        // view has handled the event when this returns.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void threePhotosOpenInAThreePieceLayoutEachInItsPiece() throws Exception {
        PuzzleActivity activity = open();
        PuzzleView view = activity.binding.puzzleView;
        // Three photos give a ThreePieceLayout.
        assertTrue(view.puzzleLayout instanceof ThreePieceLayout);
        assertEquals(3, view.puzzleLayout.getAreaCount());
        assertEquals(View.GONE, activity.binding.dotLoader.getVisibility());
        View root = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(screen));
        // The screenshot is written under the working directory for inspection only; nothing
        // asserts on it.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/collage_three_photos.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Integer> colors = pieceColors(view, view, 0, 0);
        for (int i = 0; i < 3; i++) {
            assertTrue("piece " + i + " shows " + Integer.toHexString(colors.get(i)), near(COLORS[i], colors.get(i)));
        }

        // A tap selects the piece under it and shows the piece tools.
        RectF second = view.getPuzzlePieces().get(1).area.getAreaRect();
        // A down and an up at the same point and time count as a tap on piece 1.
        touch(view, MotionEvent.ACTION_DOWN, second.centerX(), second.centerY());
        touch(view, MotionEvent.ACTION_UP, second.centerX(), second.centerY());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, view.getSelectedIndex());
        assertEquals(View.VISIBLE, activity.binding.rvPieces.getVisibility());
    }

    @Test
    public void ninePhotosOpenInANinePieceGridWithItsEightLayouts() throws Exception {
        // photos(9) cycles through COLORS, so photos 0, 3 and 6 are all red.
        PuzzleActivity activity = open(9);
        assertTrue(activity.binding.puzzleView.puzzleLayout instanceof NinePieceGridLayout);
        // Nine photos offer eight layouts, the first of which is the NinePieceGridLayout shown.
        assertEquals(8, activity.layoutList.size());
        assertEquals(9, activity.binding.puzzleView.puzzleLayout.getAreaCount());
    }

    @Test
    public void draggingALineResizesThePiecesBesideIt() throws Exception {
        PuzzleActivity activity = open();
        PuzzleView view = activity.binding.puzzleView;
        String before = shape(view.puzzleLayout);
        PuzzleLine line = view.puzzleLayout.getLines().get(0);
        PointF middle = line.pointAt(0.5f);
        // The finger moves 30 px across the line, along y for a horizontal line and along x
        // otherwise, so the drag moves the line instead of sliding along it.
        float dx = line.isHorizontal() ? 0 : 30;
        float dy = line.isHorizontal() ? 30 : 0;
        touch(view, MotionEvent.ACTION_DOWN, middle.x, middle.y);
        touch(view, MotionEvent.ACTION_MOVE, middle.x + dx, middle.y + dy);
        touch(view, MotionEvent.ACTION_UP, middle.x + dx, middle.y + dy);
        assertNotEquals(before, shape(view.puzzleLayout));
        // The line's midpoint follows the finger to within 1 px, e.g. a vertical line at x=360
        // ends at x=390.
        assertEquals(middle.x + dx, line.pointAt(0.5f).x, 1f);
        assertEquals(middle.y + dy, line.pointAt(0.5f).y, 1f);
        // Dragging a line selects no piece.
        assertEquals(-1, view.getSelectedIndex());
        // Each piece still shows its own photo after the resize.
        List<Integer> colors = pieceColors(view, view, 0, 0);
        for (int i = 0; i < 3; i++) {
            assertTrue(near(COLORS[i], colors.get(i)));
        }
    }

    @Test
    public void saveWithoutStoragePermissionAsksForItAndWritesNothing() throws Exception {
        PuzzleActivity activity = open();
        // Permissions are revoked after opening, so only the save step sees them missing.
        shadowOf(app).denyPermissions(PermissionActivity.getStoragePermissions());
        activity.findViewById(ViewIds3.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The saved directory holds no file at all, so no partial image was written.
        assertEquals(0, FileUtils.getDirectory(app, StoragePaths.SAVED_DIR).listFiles().length);
        assertEquals(View.GONE, activity.binding.dotLoader.getVisibility());
    }

    @Test
    public void switchingLayoutAndBorderKeepsAllThreePhotos() throws Exception {
        PuzzleActivity activity = open();
        PuzzleView view = activity.binding.puzzleView;
        List<Drawable> before = new ArrayList<>();
        for (PuzzlePiece piece : view.getPuzzlePieces()) {
            before.add(piece.drawable);
        }
        clickTool(activity, 0); // Layout
        assertEquals(View.VISIBLE, activity.binding.layoutFragment.getVisibility());
        PuzzleLayoutFragment fragment = activity.findFragment(ViewIds3.layout_fragment);
        RecyclerView list = fragment.binding.puzzleList;
        // Twelve layouts are offered for three pieces; position 8 is off screen, hence the scroll
        // and idle that bind it before the click.
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollToPosition(8);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(8).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a layout changes the view at once, while currentLayout keeps the committed one
        // until Done.
        assertNotEquals(shape(activity.currentLayout), shape(view.puzzleLayout));
        assertEquals(3, view.getPuzzlePieces().size());
        HashSet<Drawable> after = new HashSet<>();
        for (PuzzlePiece piece : view.getPuzzlePieces()) {
            after.add(piece.drawable);
        }
        // Compared as sets: the same three drawables stay after the switch, though they may sit in
        // other pieces.
        assertEquals(new HashSet<>(before), after);

        // Border tab: the slider changes the padding live; Done commits layout and border.
        fragment.binding.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.binding.changeBorder.getVisibility());
        // Progress 20 becomes a padding of 20 px on the view straight away, before Done.
        fragment.binding.seekBorder.setProgress(20);
        assertEquals(20f, view.getPiecePadding(), 0f);
        fragment.binding.ivDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Done copies the previewed padding and layout into the activity's committed fields.
        assertEquals(20f, activity.piecePadding, 0f);
        assertEquals(activity.layoutList.get(8), activity.currentLayout);
        assertEquals(View.GONE, activity.binding.layoutFragment.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.rvTools.getVisibility());
    }

    @Test
    public void closeRestoresTheCommittedLayout() throws Exception {
        PuzzleActivity activity = open();
        PuzzleView view = activity.binding.puzzleView;
        String committed = shape(view.puzzleLayout);
        clickTool(activity, 0);
        PuzzleLayoutFragment fragment = activity.findFragment(ViewIds3.layout_fragment);
        // Position 2 is on screen, so no scroll is needed before the click.
        fragment.binding.puzzleList.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(committed, shape(view.puzzleLayout));
        fragment.binding.ivClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(committed, shape(view.puzzleLayout));
        assertEquals(3, view.getPuzzlePieces().size());
    }

    @Test
    public void aBorderDoneAfterARatioCloseKeepsTheLayoutForALaterClose() throws Exception {
        PuzzleActivity activity = open();
        PuzzleView view = activity.binding.puzzleView;
        // The committed layout object is held so the later close can be checked for identity with
        // assertSame.
        PuzzleLayout committed = activity.currentLayout;
        clickTool(activity, 2); // Ratio
        PuzzleLayoutFragment fragment = activity.findFragment(ViewIds3.layout_fragment);
        fragment.binding.ratioLayout.findViewHolderForAdapterPosition(1).itemView.performClick(); // 4:3
        shadowOf(Looper.getMainLooper()).idle();
        fragment.binding.ivClose.performClick();
        // Closing the ratio tool returns the view to a square, which is waited for because the
        // resize runs through layout passes.
        await(() -> Math.abs(view.getWidth() - view.getHeight()) <= 2);
        clickTool(activity, 1); // Border
        fragment.binding.seekBorder.setProgress(20);
        fragment.binding.ivDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickTool(activity, 0); // Layout
        // This close must restore `committed` even though a border Done happened after the ratio
        // close, keeping the padding of 20 and the square shape.
        fragment.binding.ivClose.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(committed, activity.currentLayout);
        assertEquals(shape(committed), shape(view.puzzleLayout));
        assertEquals(3, view.getPuzzlePieces().size());
        assertEquals(20f, view.getPiecePadding(), 0f);
        assertTrue(Math.abs(view.getWidth() - view.getHeight()) <= 2);
    }

    @Test
    public void saveWritesTheChosenRatioWithEachPhotoInItsPieceAndOpensShare() throws Exception {
        PuzzleActivity activity = open();
        PuzzleView view = activity.binding.puzzleView;
        clickTool(activity, 2); // Ratio
        PuzzleLayoutFragment fragment = activity.findFragment(ViewIds3.layout_fragment);
        assertEquals(View.VISIBLE, fragment.binding.ratioLayout.getVisibility());
        fragment.binding.ratioLayout.findViewHolderForAdapterPosition(1).itemView.performClick(); // 4:3
        shadowOf(Looper.getMainLooper()).idle();
        fragment.binding.ivDone.performClick();
        // Cross-multiplied 4:3 check within 8 px, e.g. 800x600 gives 2400 - 2400 = 0.
        await(() -> Math.abs(view.getWidth() * 3 - view.getHeight() * 4) <= 8);

        File dir = FileUtils.getDirectory(app, StoragePaths.SAVED_DIR);
        activity.findViewById(ViewIds3.btnSave).performClick();
        // Saving runs in the background, so the test waits for the dialog that follows it.
        await(() -> ShadowDialog.getLatestDialog() != null);
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        // The written image must be 4:3 within 0.02.
        assertEquals(4f / 3f, (float) image.getWidth() / image.getHeight(), 0.02f);
        List<Integer> colors = new ArrayList<>();
        for (PuzzlePiece piece : view.getPuzzlePieces()) {
            RectF rect = piece.area.getAreaRect();
            // Piece centres are shifted by the view's left and top before sampling the saved
            // image.
            colors.add(colorAt(image, view.getLeft() + rect.centerX(), view.getTop() + rect.centerY()));
        }
        for (int i = 0; i < 3; i++) {
            assertTrue("piece " + i + " saved as " + Integer.toHexString(colors.get(i)), near(COLORS[i], colors.get(i)));
        }

        // The saved dialog's OK leads (past the interstitial, which never fills) to the share screen.
        ShadowDialog.getLatestDialog().findViewById(ViewIds3.btnOK).performClick();
        // Five seconds of looper time let the delayed steps after OK run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        // The share screen receives the absolute path of the saved file under "_data".
        assertEquals(saved[0].getAbsolutePath(), next.getStringExtra("_data"));
    }
}
