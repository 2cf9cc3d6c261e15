/*
 * Exercises the media picker, the option picker and the demo screens against a MediaStore that
 * TestMediaStore installs and fills for each test. insertImages seeds three camera images before
 * every test and keeps their paths in the grid's newest-first order, so tap positions map directly
 * onto entries of images. Each test opens a screen from a PickerConfig's extras or from an intent
 * another screen started. It waits until a list reaches the expected item count, taps positions
 * and reads the result code and the "output" extra. Permission, camera and sub-screen results are
 * fed back by calling onRequestPermissionsResult and onActivityResult directly, using the request
 * codes the picker is expected to use: 1004 to 1007.
 */
package androidx.appcompat.mediapicker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static androidx.appcompat.mediapicker.activity.TestMediaStore.idle;
import static androidx.appcompat.mediapicker.activity.TestMediaStore.settle;
import static androidx.appcompat.mediapicker.activity.TestMediaStore.tap;
import static androidx.appcompat.mediapicker.activity.TestMediaStore.waitForItems;
import static androidx.appcompat.mediapicker.activity.TestMediaStore.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.mediapicker.demo.ExampleActivity;
import androidx.appcompat.mediapicker.demo.MultiResultActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldezo.photosweet.editor.ui.AppStartTest;
import com.zaldezo.photosweet.editor.ui.CustomMediaPickerActivity;
import com.zaldezo.photosweet.editor.ui.CustomOptionPickerActivity;
import com.zaldezo.photosweet.editor.ui.MenuActivity;
import com.zaldezo.photosweet.editor.ui.PermissionActivity;
import com.zaldezo.photosweet.editor.ui.PhotoEditorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.IdRes;
import unnamed.ImagePickerConfig;
import unnamed.PickerConfig;
import unnamed.StringRes;
import unnamed.ViewIds3;

/** The media picker reads MediaStore rows the test inserts, and hands back the picked paths. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {
    /**
     * The MediaStore tables that rows are inserted into, one for each media kind.
     */
    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    private static final Uri AUDIO = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    /**
     * Set in insertImages, because the application is only available once the test has started.
     */
    private Application app;
    /** Image paths, newest first (the grid's order). */
    private final List<String> images = new ArrayList<>();

    @Before
    public void insertImages() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Must run before any insert, so the rows go into the installed store.
        TestMediaStore.install();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // Counting down inserts img3 (date 1003) first and img1 (date 1001) last. images then
        // holds img3, img2, img1, the same order as the grid. The last argument is the duration,
        // zero for still images.
        for (int i = 3; i >= 1; i--) {
            images.add(TestMediaStore.insert(app, IMAGES, camera, "img" + i + ".jpg", 1000 + i, 0));
        }
    }

    /** The picker as ImagePickerConfig starts it, with extra settings. */
    private MediaPickerActivity openPicker(PickerConfig config, int count) throws Exception {
        // Copies every extra from the config onto an intent for MediaPickerActivity, the way a
        // caller would launch it.
        Intent intent = new Intent(app, MediaPickerActivity.class).putExtras(config.extras);
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, intent).setup().visible().get();
        // Blocks until the grid binds count items, so later taps land on real rows.
        waitForItems(picker.gridView, count);
        return picker;
    }

    private static List<String> output(Activity picker) {
        // Picked paths come back as the "output" string list on the result intent.
        return shadowOf(picker).getResultIntent().getStringArrayListExtra("output");
    }

    /**
     * A three-column image picker that accepts at most max picks.
     */
    private static PickerConfig images(int max) {
        PickerConfig config = new ImagePickerConfig();
        config.extras.putInt("COLUMN_COUNT", 3);
        config.extras.putInt("MAX_COUNT", max);
        return config;
    }

    @Test
    public void picksOneOfThreeImagesAndReturnsItsPath() throws Exception {
        MediaPickerActivity picker = openPicker(images(1), 3);
        // Position 1 is img2. With a maximum of one, a single tap finishes the picker without
        // pressing Done.
        tap(picker.gridView, 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Arrays.asList(images.get(1)), output(picker));
    }

    @Test
    public void aRowWhoseFileLiesInNoFolderIsSkippedAndTheScanGoesOn() throws Exception {
        ContentValues values = new ContentValues();
        // A row whose path is a bare file name with no directory. Its date of 500 is older than
        // any camera image.
        values.put("_data", "orphan.jpg");
        values.put("_size", 64);
        values.put("date_added", 500);
        app.getContentResolver().insert(IMAGES, values);
        // Passes only if the scan gets past the bad row and still lists the three camera images.
        openPicker(images(1), 3);
    }

    @Test
    public void comingBackToThePickerDoesNotListTheImagesTwice() throws Exception {
        Intent intent = new Intent(app, MediaPickerActivity.class).putExtras(images(1).extras);
        ActivityController<MediaPickerActivity> controller = Robolectric.buildActivity(MediaPickerActivity.class, intent).setup();
        waitForItems(controller.get().gridView, 3);
        // A full stop-and-restart cycle. The reload on resume must replace the list rather than
        // add to it, so the count stays at 3.
        controller.pause().stop().restart().start().resume();
        settle();
        assertEquals(3, controller.get().mediaAdapter.getItemCount());
    }

    @Test
    public void multiPicksTwoImages() throws Exception {
        MediaPickerActivity picker = openPicker(images(5), 3);
        // Switches to multi-select, so taps toggle picks instead of finishing.
        picker.findViewById(ViewIds3.mp_multi_check).performClick();
        tap(picker.gridView, 2);
        tap(picker.gridView, 0);
        // The Done label is formatted with the pick count, 2, and the maximum, 5.
        assertEquals(app.getString(StringRes.mp_text_done, 2, 5), picker.doneText.getText().toString());
        picker.doneText.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Output keeps the order of the taps, position 2 then position 0, not the grid order.
        assertEquals(Arrays.asList(images.get(2), images.get(0)), output(picker));
    }

    @Test
    public void aPickPastTheMaximumIsRefusedWithTheMaximumMessage() throws Exception {
        MediaPickerActivity picker = openPicker(images(2), 3);
        picker.findViewById(ViewIds3.mp_multi_check).performClick();
        tap(picker.gridView, 0);
        tap(picker.gridView, 1);
        tap(picker.gridView, 2);
        // The third tap exceeds the maximum of 2, so it shows the maximum message and leaves the
        // selection unchanged.
        assertEquals(app.getString(StringRes.mp_max_media_select, 2), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(images.get(0), images.get(1)), picker.mediaAdapter.selectedItems);
        // Unpicking one frees a place again.
        tap(picker.gridView, 0);
        tap(picker.gridView, 2);
        // The new pick is appended after the remaining one.
        assertEquals(Arrays.asList(images.get(1), images.get(2)), picker.mediaAdapter.selectedItems);
    }

    @Test
    public void theAudioListShowsInsertedAudioWithADuration() throws Exception {
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        // A duration of 125000 ms is 125 s, which the row shows as 02:05.
        String song = TestMediaStore.insert(app, AUDIO, music, "song.mp3", 10, 125000);
        // Registers the clip with ShadowMediaPlayer, so playing its path can prepare and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(125000, 0));
        // A zero-duration clip. Only one row is then expected, so it must not be listed.
        TestMediaStore.insert(app, AUDIO, music, "empty.mp3", 20, 0);
        // MEDIA_TYPES 3 opens the picker on audio, with no config class involved.
        Intent intent = new Intent(app, MediaPickerActivity.class).putExtra("MEDIA_TYPES", 3);
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, intent).setup().visible().get();
        waitForItems(picker.gridView, 1);
        RecyclerView.ViewHolder row = picker.gridView.findViewHolderForAdapterPosition(0);
        assertEquals("song.mp3", ((TextView) row.itemView.findViewById(ViewIds3.mp_name)).getText().toString());
        assertEquals("02:05", ((TextView) row.itemView.findViewById(IdRes.mp_duration)).getText().toString());

        // Play starts the clip once prepared and shows pause; pause stops it and shows play again.
        row.itemView.findViewById(IdRes.mp_play).performClick();
        // Runs the queued prepare and start, so the player is playing before it is checked.
        idle();
        assertTrue(picker.mediaAdapter.playbackController.mediaPlayer.isPlaying());
        // The row is looked up again because the state change may bind a new view holder at
        // position 0.
        row = picker.gridView.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(IdRes.mp_pause).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(IdRes.mp_wave_view).getVisibility());
        row.itemView.findViewById(IdRes.mp_pause).performClick();
        idle();
        assertEquals(2, picker.mediaAdapter.playbackController.state);
        assertEquals(View.VISIBLE, picker.gridView.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.mp_play).getVisibility());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anAudioRowShowsTheCoverImageBesideItsFile() throws Exception {
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        TestMediaStore.insert(app, AUDIO, music, "song.mp3", 10, 125000);
        android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        red.eraseColor(android.graphics.Color.RED);
        // The cover is written next to the song in the same folder, where the row is expected to
        // find it.
        try (FileOutputStream out = new FileOutputStream(new File(music, "cover.jpg"))) {
            red.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(app, MediaPickerActivity.class).putExtra("MEDIA_TYPES", 3);
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, intent).setup().visible().get();
        waitForItems(picker.gridView, 1);
        android.widget.ImageView cover = picker.gridView.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds3.mp_cover);
        // The cross-fade ends on the loaded picture; the placeholder is a vector.
        java.util.function.Supplier<android.graphics.drawable.Drawable> shown = () -> cover.getDrawable() instanceof android.graphics.drawable.TransitionDrawable
                ? ((android.graphics.drawable.TransitionDrawable) cover.getDrawable()).getDrawable(1) : cover.getDrawable();
        // Image loading finishes asynchronously, so the test polls until the shown layer is the
        // decoded bitmap.
        waitUntil(() -> shown.get() instanceof android.graphics.drawable.BitmapDrawable);
        android.graphics.Bitmap picture = ((android.graphics.drawable.BitmapDrawable) shown.get()).getBitmap();
        // JPEG compression shifts exact colour values, so the check uses thresholds rather than an
        // exact red.
        int middle = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        assertTrue(android.graphics.Color.red(middle) > 200 && android.graphics.Color.green(middle) < 60);
    }

    @Test
    public void theFolderListSwitchesTheGridToOneFolder() throws Exception {
        File other = new File(Environment.getExternalStorageDirectory(), "Pictures/Trip");
        // With date 5000 this image is newer than every camera image, which raises the grid to
        // four items.
        String trip = TestMediaStore.insert(app, IMAGES, other, "trip.png", 5000, 0);
        MediaPickerActivity picker = openPicker(images(1), 4);
        picker.recentlyView.performClick();
        // "Recently" (every image), then the buckets as met, newest first.
        waitForItems(picker.folderList, 3);
        // Position 1 is the Trip bucket, because its only image is newer than any camera image.
        tap(picker.folderList, 1);
        assertEquals("Trip", picker.recentlyView.getText().toString());
        assertEquals(1, picker.mediaAdapter.getItemCount());
        tap(picker.gridView, 0);
        // A single pick in the filtered grid returns the Trip image's path.
        assertEquals(Arrays.asList(trip), output(picker));
    }

    @Test
    public void theOptionPickerOpensAFolderAndReturnsAFile() throws Exception {
        // MEDIA_TYPES 1 makes the option picker browse folders from storage, starting with DCIM.
        Intent intent = new Intent(app, CustomOptionPickerActivity.class).putExtra("MEDIA_TYPES", 1);
        OptionPickerActivity options = Robolectric.buildActivity(CustomOptionPickerActivity.class, intent).setup().visible().get();
        RecyclerView list = options.findViewById(ViewIds3.mp_recycler_listView);
        waitForItems(list, 1);
        assertEquals("DCIM", options.adapter.getItem(0).getName());
        tap(list, 0);
        waitForItems(list, 2);
        assertEquals("Camera", options.adapter.getItem(1).getName());
        tap(list, 1);
        waitForItems(list, 4);
        // Back goes up one folder.
        options.findViewById(ViewIds3.mp_back).performClick();
        waitUntil(() -> options.adapter.getItemCount() == 2);
        assertEquals(2, options.adapter.getItemCount());
        // After going up, the title shows the full path of the DCIM folder.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM").getPath(), options.titleView.getText().toString());
        tap(list, 1);
        waitForItems(list, 4);
        tap(list, 2);
        assertEquals(Activity.RESULT_OK, shadowOf(options).getResultCode());
        // The picked file's path comes back in the result intent's data URI.
        assertEquals(images.get(1), shadowOf(options).getResultIntent().getData().getPath());
        assertTrue(options.isFinishing());

        // The picker takes the returned file as its pick.
        MediaPickerActivity picker = openPicker(images(1), 3);
        // Request code 1004 passes the option picker's result into the media picker as if it had
        // just returned.
        picker.onActivityResult(1004, Activity.RESULT_OK, shadowOf(options).getResultIntent());
        idle();
        assertEquals(Arrays.asList(images.get(1)), output(picker));
    }

    @Test
    public void theMenusEditButtonPicksAnImageForTheEditor() throws Exception {
        // Walks the app start up to the menu and returns each activity reached. The last one must
        // be the menu.
        List<Activity> reached = AppStartTest.start(15);
        Activity menu = reached.get(reached.size() - 1);
        assertEquals(MenuActivity.class, menu.getClass());
        // Storage permission is granted before the tap, so Edit goes straight to the picker.
        shadowOf(app).grantPermissions(PermissionActivity.getStoragePermissions());
        menu.findViewById(ViewIds3.btnEdit).performClick();
        idle();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(CustomMediaPickerActivity.class.getName(), open.getComponent().getClassName());

        // Built from the intent the menu started, so the picker runs with the menu's own extras.
        MediaPickerActivity picker = Robolectric.buildActivity(CustomMediaPickerActivity.class, open).setup().visible().get();
        // The camera tile comes first, then the three images.
        waitForItems(picker.gridView, 4);
        // The camera tile at position 0 shifts the images by one, so position 3 is the oldest
        // image, images.get(2).
        tap(picker.gridView, 3);
        Intent editor = shadowOf(picker).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        // This picker starts the editor itself, carrying the pick in its "output" extra.
        assertEquals(Arrays.asList(images.get(2)), editor.getStringArrayListExtra("output"));
    }

    @Test
    public void theCameraTileAsksForPermissionThenCapturesIntoTheProvidersFile() throws Exception {
        // Reporting a camera makes the SHOW_CAMERA tile appear, giving four grid items.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        PickerConfig config = images(1);
        config.extras.putBoolean("SHOW_CAMERA", true);
        MediaPickerActivity picker = openPicker(config, 4);
        tap(picker.gridView, 0);
        ShadowActivity.PermissionsRequest request = shadowOf(picker).getLastRequestedPermission();
        assertEquals(1007, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));

        shadowOf(app).grantPermissions(request.requestedPermissions);
        // A new int array is filled with zeros, and zero is PERMISSION_GRANTED, so every
        // permission reads as granted.
        int[] granted = new int[request.requestedPermissions.length];
        picker.onRequestPermissionsResult(1007, request.requestedPermissions, granted);
        ShadowActivity.IntentForResult capture = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(1005, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture writes through a FileProvider whose authority is the package name plus
        // ".provider".
        assertEquals(app.getPackageName() + ".provider", output.getAuthority());

        // The camera app writes the photo; the picker hands its path on.
        new FileOutputStream(picker.cameraFile).write(new byte[16]);
        // With EXTRA_OUTPUT set, the capture returns no data. The picker has to use its own
        // cameraFile.
        picker.onActivityResult(1005, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(picker.cameraFile.getPath()), output(picker));
    }

    @Test
    public void aPhotoTakenWhileThePickerWasRecreatedIsStillHandedOn() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        PickerConfig config = images(1);
        config.extras.putBoolean("SHOW_CAMERA", true);
        Intent intent = new Intent(app, MediaPickerActivity.class).putExtras(config.extras);
        ActivityController<MediaPickerActivity> controller = Robolectric.buildActivity(MediaPickerActivity.class, intent).setup().visible();
        waitForItems(controller.get().gridView, 4);
        tap(controller.get().gridView, 0);
        String[] asked = shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        controller.get().onRequestPermissionsResult(1007, asked, new int[asked.length]);
        // The path is kept before recreation, because the new instance is a different object.
        File shot = controller.get().cameraFile;
        new FileOutputStream(shot).write(new byte[16]);

        // The system rebuilds the picker while the camera app is in front.
        controller.recreate();
        // Passes only if the recreated picker still knows the file it asked the camera to write.
        controller.get().onActivityResult(1005, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(shot.getPath()), output(controller.get()));
    }

    @Test
    public void afterADenialTheCameraTileOffersTheSettingsPage() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        PickerConfig config = images(1);
        config.extras.putBoolean("SHOW_CAMERA", true);
        MediaPickerActivity picker = openPicker(config, 4);
        tap(picker.gridView, 0);
        String[] asked = shadowOf(picker).getLastRequestedPermission().requestedPermissions;
        // Taking this intent off the queue means the null check below sees only what the denial
        // itself starts.
        shadowOf(picker).getNextStartedActivity(); // the system's permission request
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        picker.onRequestPermissionsResult(1007, asked, denied);
        // A denial starts nothing.
        assertNull(shadowOf(picker).getNextStartedActivity());

        // A second tap after the denial shows a dialog instead of asking again.
        tap(picker.gridView, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(picker).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The positive button opens this app's details page in system settings.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void theDemosVideoPickerHandsTwoVideosToItsMultiResultScreen() throws Exception {
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        // a (date 20) is newer than b (date 10), so the grid shows a at position 0 and b at
        // position 1.
        String a = TestMediaStore.insert(app, VIDEOS, movies, "a.mp4", 20, 3000);
        String b = TestMediaStore.insert(app, VIDEOS, movies, "b.mp4", 10, 4000);
        ExampleActivity demo = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        demo.findViewById(IdRes.button2).performClick();
        Intent open = shadowOf(demo).getNextStartedActivity();
        // The demo's second button asks the picker for videos with MEDIA_TYPES 2.
        assertEquals(2, open.getIntExtra("MEDIA_TYPES", 0));

        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, open).setup().visible().get();
        waitForItems(picker.gridView, 2);
        picker.findViewById(ViewIds3.mp_multi_check).performClick();
        tap(picker.gridView, 1);
        tap(picker.gridView, 0);
        picker.doneText.performClick();
        // In the demo, Done starts MultiResultActivity for a result instead of finishing.
        ShadowActivity.IntentForResult result = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MultiResultActivity.class.getName(), result.intent.getComponent().getClassName());
        // Taps on positions 1 then 0 give b then a, in tap order.
        assertEquals(Arrays.asList(b, a), result.intent.getStringArrayListExtra("output"));

        // The demo's confirm sends every entry back as the new selection.
        MultiResultActivity multi = Robolectric.buildActivity(MultiResultActivity.class, result.intent).setup().get();
        multi.findViewById(IdRes.button1).performClick();
        // Request code 1006 carries the confirmed list back into the picker as its new selection.
        picker.onActivityResult(1006, shadowOf(multi).getResultCode(), shadowOf(multi).getResultIntent());
        assertEquals(Arrays.asList(b, a), picker.mediaAdapter.selectedItems);
        // The maximum of 6 comes from the demo's launch intent, which the picker was built from.
        assertEquals(app.getString(StringRes.mp_text_done, 2, 6), picker.doneText.getText().toString());
    }
}
