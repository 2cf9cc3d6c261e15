/*
 * Robolectric tests for PickImageActivity, the collage picker, run against a stubbed MediaStore
 * holding five camera photos. insertPhotos installs TestMediaStore and records the photo paths in
 * grid order. Each test opens the picker, waits with waitForItems for the album rows, and taps
 * rows through TestMediaStore.tap. It then checks the chosen tray (chosenAdapter), the toasts, the
 * intent to PuzzleActivity, and where native ad rows sit in the album list and the grid. The last
 * test switches the stored premium flag on and checks that the ad rows disappear.
 */
package com.zaldezo.photosweet.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static androidx.appcompat.mediapicker.activity.TestMediaStore.idle;
import static androidx.appcompat.mediapicker.activity.TestMediaStore.tap;
import static androidx.appcompat.mediapicker.activity.TestMediaStore.waitForItems;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.mediapicker.activity.TestMediaStore;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AdItem;
import unnamed.FolderItem;
import unnamed.StringIds;
import unnamed.ViewIds3;

/** The collage picker lists MediaStore albums, collects 2 to 9 photos and opens the collage editor. */
@RunWith(RobolectricTestRunner.class)
public class PickImageTest {
    /**
     * Set in insertPhotos, which JUnit runs before each test.
     */
    private Application app;
    /** Photo paths, newest first (the grid's order). */
    private final List<String> photos = new ArrayList<>();

    @Before
    public void insertPhotos() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestMediaStore.install();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // Photos are inserted from p5 down to p1, so photos.get(0) is p5, the first tile of the
        // grid.
        for (int i = 5; i >= 1; i--) {
            photos.add(TestMediaStore.insert(app, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, camera, "p" + i + ".jpg", 100 + i, 0));
        }
    }

    /**
     * Opens a picker with no intent extras and enters the first album, "Recently", which holds all
     * five photos.
     */
    private PickImageActivity openFirstAlbum() throws Exception {
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class).setup().visible().get();
        // "Recently" and the Camera bucket, then a native ad row after them.
        waitForItems(picker.binding.albumRecyclerView, 3);
        tap(picker.binding.albumRecyclerView, 0);
        assertEquals(View.VISIBLE, picker.binding.imageRecyclerView.getVisibility());
        return picker;
    }

    @Test
    public void collageFromTheMenuPicksThreeRemovesOneAndOpensTheEditorWithTwo() throws Exception {
        // AppStartTest.start returns the activities it passed through, and the last one is the
        // menu.
        List<Activity> reached = AppStartTest.start(15);
        Activity menu = reached.get(reached.size() - 1);
        // Permissions are granted before the collage button is tapped, so the picker can start
        // without first asking for them.
        shadowOf(app).grantPermissions(PermissionActivity.getStoragePermissions());
        menu.findViewById(ViewIds3.btnCollage).performClick();
        idle();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(PickImageActivity.class.getName(), open.getComponent().getClassName());

        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, open).setup().visible().get();
        waitForItems(picker.binding.albumRecyclerView, 3);
        assertEquals(View.GONE, picker.binding.dotLoader.getVisibility());
        // Row 0 of the album list is the all-photos album, so it holds every inserted photo.
        FolderItem all = picker.albumAdapter.getItem(0);
        assertEquals(5, all.files.size());
        tap(picker.binding.albumRecyclerView, 0);
        assertEquals(app.getString(unnamed.StringRes.mp_recently), picker.binding.tvTitle.getText().toString());

        RecyclerView grid = picker.binding.imageRecyclerView;
        tap(grid, 0);
        tap(grid, 1);
        // Grid index 3 is the ad row, so tapping index 4 picks the fourth photo, photos.get(3);
        // the tray then holds p5, p4 and p2.
        tap(grid, 4);
        assertEquals(app.getString(StringIds.label_images, 3), picker.binding.tvTotalImages.getText().toString());
        // The tray keeps the photos in the order they were tapped.
        assertEquals(Arrays.asList(photos.get(0), photos.get(1), photos.get(3)), picker.chosenAdapter.getItemList());

        // Tapping tray row 1 removes photos.get(1), leaving photos.get(0) and photos.get(3), which
        // are the two passed to PuzzleActivity in "_data".
        tap(picker.binding.chooseRecyclerView, 1);
        picker.binding.btnDone.performClick();
        idle();
        Intent puzzle = shadowOf(picker).getNextStartedActivity();
        assertEquals(PuzzleActivity.class.getName(), puzzle.getComponent().getClassName());
        assertEquals(Arrays.asList(photos.get(0), photos.get(3)), puzzle.getStringArrayListExtra("_data"));
    }

    @Test
    public void doneWithOnePhotoIsRefused() throws Exception {
        PickImageActivity picker = openFirstAlbum();
        // Done with an empty tray and again with a single photo gives the same toast, and no
        // activity is started.
        picker.binding.btnDone.performClick();
        assertEquals(app.getString(StringIds.toast_select_at_least_2_images), ShadowToast.getTextOfLatestToast());
        tap(picker.binding.imageRecyclerView, 2);
        picker.binding.btnDone.performClick();
        idle();
        assertEquals(app.getString(StringIds.toast_select_at_least_2_images), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void aTenthPhotoIsRefused() throws Exception {
        PickImageActivity picker = openFirstAlbum();
        // A photo may be chosen more than once; the tray holds at most nine.
        for (int i = 0; i < 9; i++) {
            // Tapping index 0, 1, 2, 0, 1, 2 and so on fills the tray with each of the first three
            // photos three times.
            tap(picker.binding.imageRecyclerView, i % 3);
        }
        assertEquals(9, picker.chosenAdapter.getItemCount());
        // Clearing toasts first means the toast checked next can only come from the tenth tap.
        ShadowToast.reset();
        tap(picker.binding.imageRecyclerView, 0);
        assertEquals(9, picker.chosenAdapter.getItemCount());
        assertEquals(app.getString(StringIds.toast_limited_9_images), ShadowToast.getTextOfLatestToast());

        // Back leaves the grid for the album list, keeping the tray.
        picker.binding.ivBack.performClick();
        assertEquals(View.VISIBLE, picker.binding.albumRecyclerView.getVisibility());
        assertEquals(View.GONE, picker.binding.imageRecyclerView.getVisibility());
        assertEquals(app.getString(StringIds.label_select_photos), picker.binding.tvTitle.getText().toString());
        assertFalse(picker.isFinishing());
        assertEquals(9, picker.chosenAdapter.getItemCount());
    }

    @Test
    public void nativeAdRowsSitInTheListsAndPremiumHasNone() throws Exception {
        PickImageActivity picker = openFirstAlbum();
        // Five photos put the grid's ad row at index 3; the album list's after its two albums.
        assertTrue(picker.albumAdapter.getItem(2) instanceof AdItem);
        assertTrue(picker.imageAdapter.getItem(3) instanceof AdItem);
        assertEquals(6, picker.imageAdapter.getItemCount());

        // Writes the premium flag into the ads preferences with commit, so the value is stored
        // before the second picker is built.
        app.getSharedPreferences("ap_ads_preferences", 0).edit().putBoolean("key_ad_premium", true).commit();
        PickImageActivity premium = Robolectric.buildActivity(PickImageActivity.class).setup().visible().get();
        // With premium on, only the two albums are listed, and the grid holds exactly the five
        // photos.
        waitForItems(premium.binding.albumRecyclerView, 2);
        tap(premium.binding.albumRecyclerView, 0);
        assertEquals(5, premium.imageAdapter.getItemCount());
        for (int i = 0; i < 5; i++) {
            assertFalse(premium.imageAdapter.getItem(i) instanceof AdItem);
        }
    }
}
