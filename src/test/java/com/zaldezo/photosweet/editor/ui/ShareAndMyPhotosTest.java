/*
 * Drives the share screen, the read-only photo preview and the My Photos list under Robolectric,
 * checking which intents they start, which views they show and which files they delete. Each test
 * writes real PNGs into the saved folder with savePhoto, builds an activity through its lifecycle,
 * then idles the main looper so posted work and dialogs settle before it asserts. setUp must run
 * before every test: it grants storage permissions and empties the FileProvider root cache, so
 * content URIs resolve against the current test's storage folder. The My Photos tests poll with
 * CollageEditorTest.await, because the list is only filled some time after the activity is set up.
 */
package com.zaldezo.photosweet.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.smartratingdialog.SmartAppRatingDialog1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import unnamed.FileUtils;
import unnamed.Preconditions;
import unnamed.StoragePaths;
import unnamed.StringIds;
import unnamed.ViewIds3;

/** The share screen, the photo preview and My Photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareAndMyPhotosTest {
    /**
     * The Robolectric application, fetched again in each setUp; every test uses it for the package
     * manager, strings, files and intents.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Permissions are granted before any activity is built, so screens that check storage
        // access find it already given.
        shadowOf(app).grantPermissions(PermissionActivity.getStoragePermissions());
        // FileProvider keeps its roots across tests, but each test has its own storage folder.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** A photo in the saved folder, as the editors save it. */
    private File savePhoto(String name) throws Exception {
        // Writes into the same folder that My Photos lists, so a photo saved here is one the
        // screens can find; PNG is lossless, so the quality value of 100 has no effect.
        File file = new File(FileUtils.getDirectory(app, StoragePaths.SAVED_DIR), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private ShareActivity share(File file) {
        // ShareActivity reads the photo's absolute path from the "_data" extra.
        Intent intent = new Intent(app, ShareActivity.class).putExtra("_data", file.getAbsolutePath());
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().visible().get();
        // Runs the work the activity posted during setup, so a rating dialog has already appeared,
        // if it is going to, before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        // The rating dialog may come up by chance; its own test covers it.
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().dismiss();
        }
        return activity;
    }

    @Test
    public void aRowSendsTheImageToItsAppWhenInstalled() throws Exception {
        File file = savePhoto("IMG_1.png");
        // Registering a package under this name in the package manager shadow is what makes the
        // row's app count as installed.
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(app.getPackageManager()).installPackage(instagram);
        ShareActivity activity = share(file);
        assertFalse(activity.isFinishing());

        activity.findViewById(ViewIds3.llInstagram).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The send intent arrives wrapped in a chooser, so the real ACTION_SEND intent is pulled
        // out of EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("com.instagram.android", send.getPackage());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The stream is a FileProvider content URI whose authority is the application id plus
        // ".provider", not a file path.
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/IMG_1.png"));
        // Without the read-grant flag the receiving app could not open the content URI it was
        // handed.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aRowWhoseAppIsMissingSaysSoAndSendsNothing() throws Exception {
        // No package is registered here, so this row's app is missing from the package manager
        // shadow.
        ShareActivity activity = share(savePhoto("IMG_1.png"));
        activity.findViewById(ViewIds3.llFacebook).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The toast text is the app-not-found string formatted with the row's label, and no
        // activity is started.
        assertEquals(app.getString(StringIds.toast_app_not_found, "FaceBook"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreOffersTheChooserAndTheThumbnailOpensTheReadOnlyPreview() throws Exception {
        File file = savePhoto("IMG_1.png");
        ShareActivity activity = share(file);
        // With no ad to show (the stand-in never fills), the cover image takes its place.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, activity.binding.ivCover.getVisibility());
        activity.findViewById(ViewIds3.llMore).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // A null package leaves the choice of target to the system chooser, unlike the app rows,
        // which pin one package.
        assertNull(send.getPackage());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.findViewById(ViewIds3.imgThumb).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewPhotoActivity.class.getName(), preview.getComponent().getClassName());
        // Builds the preview from the very intent the thumbnail started; in this mode it hides
        // delete and pages through a single photo.
        PreviewPhotoActivity previewActivity = Robolectric.buildActivity(PreviewPhotoActivity.class, preview).setup().get();
        assertEquals(View.GONE, previewActivity.binding.ivDelete.getVisibility());
        assertEquals(1, previewActivity.binding.viewPager.getAdapter().getCount());

        activity.findViewById(ViewIds3.ivBack).performClick();
        // Back finishes the activity only once the delayed work has run, so the looper is advanced
        // again before the check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterFourRatingsShareNoLongerAsksForARating() throws Exception {
        File file = savePhoto("IMG_1.png");
        // Four rating calls are recorded first; the values 5 and 0L are passed as they stand.
        for (int i = 0; i < 4; i++) {
            Preconditions.rateAppOnGooglePlay(app, 5, 0L);
        }
        // The prompt comes up by chance, so twenty share screens are opened to give it many
        // chances to appear if the limit were not kept.
        for (int i = 0; i < 20; i++) {
            share(file);
            assertFalse(ShadowDialog.getLatestDialog() instanceof SmartAppRatingDialog1);
        }
    }

    @Test
    public void aMissingFileClosesTheShareScreen() {
        // The file is never written, so setup alone must finish the screen.
        Intent intent = new Intent(app, ShareActivity.class).putExtra("_data", new File(app.getFilesDir(), "gone.png").getPath());
        assertTrue(Robolectric.buildActivity(ShareActivity.class, intent).setup().get().isFinishing());
    }

    /**
     * Number of rows in the My Photos list; the await predicates poll it until loading has
     * finished.
     */
    private static int count(MyPhotosActivity activity) {
        RecyclerView.Adapter<?> adapter = activity.binding.rvPhoto.getAdapter();
        return adapter.getItemCount();
    }

    @Test
    public void myPhotosListsTheSavedPhotosAndADeletionInThePreviewLeavesOne() throws Exception {
        File older = savePhoto("IMG_100.png");
        File newer = savePhoto("IMG_200.jpg");
        MyPhotosActivity activity = Robolectric.buildActivity(MyPhotosActivity.class).setup().visible().get();
        // Waits for both saved files to be listed, whatever their extensions.
        CollageEditorTest.await(() -> count(activity) == 2);
        assertEquals(View.VISIBLE, activity.binding.rvPhoto.getVisibility());
        assertEquals(View.GONE, activity.binding.frNoData.getVisibility());
        assertEquals(View.GONE, activity.binding.dotLoader.getVisibility());

        // Newest first; a tap opens the preview at the tapped photo.
        activity.binding.rvPhoto.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewPhotoActivity.class.getName(), intent.getComponent().getClassName());
        // The preview receives the whole list as a string array under "_data", in the same order
        // as the My Photos rows.
        ArrayList<String> paths = intent.getStringArrayListExtra("_data");
        assertEquals(newer.getPath(), paths.get(0));
        assertEquals(older.getPath(), paths.get(1));

        PreviewPhotoActivity preview = Robolectric.buildActivity(PreviewPhotoActivity.class, intent).setup().visible().get();
        // The pager opens on the tapped index, here 1.
        assertEquals(1, preview.binding.viewPager.getCurrentItem());
        // A tap on the strip turns the pager to that photo.
        preview.binding.rvPhoto.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, preview.binding.viewPager.getCurrentItem());
        // The title is the current index plus one over the photo count: index 0 of 2 reads "1/2".
        assertEquals("1/2", preview.binding.tvTitle.getText().toString());

        // Delete acts on the page on screen, which the strip tap above turned to index 0, the
        // newer photo.
        preview.binding.ivDelete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(StringIds.dialog_message_delete), ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(newer.exists());
        assertTrue(older.exists());
        // RESULT_OK is what tells My Photos to reload once the preview returns.
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        // The pager drops the deleted page and keeps one.
        assertEquals(1, preview.binding.viewPager.getAdapter().getCount());
        // Share sends the photo left on screen.
        preview.binding.ivShare.performClick();
        // Share wraps its send intent in a chooser as well, so the stream is read from the inner
        // intent.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/IMG_100.png"));

        // Hands the preview's result back to My Photos by hand, since Robolectric does not deliver
        // it between separately built activities.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        CollageEditorTest.await(() -> count(activity) == 1);
    }

    @Test
    public void withNoPhotosTheEmptyStateShowsAndSwipeRefreshFindsANewOne() throws Exception {
        MyPhotosActivity activity = Robolectric.buildActivity(MyPhotosActivity.class).setup().visible().get();
        // With the saved folder empty, loading ends on the empty state rather than the list.
        CollageEditorTest.await(() -> activity.binding.frNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.rvPhoto.getVisibility());
        assertEquals(View.GONE, activity.binding.dotLoader.getVisibility());

        // The photo is written after the first load, so only a refresh can find it.
        savePhoto("IMG_300.png");
        SwipeRefreshLayout swipe = activity.binding.swipeRefresh;
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        CollageEditorTest.await(() -> count(activity) == 1);
        assertEquals(View.VISIBLE, activity.binding.rvPhoto.getVisibility());
        // The reload turns the spinner off once the list holds the new photo.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void tryNowOpensTheEditorPicker() throws Exception {
        MyPhotosActivity activity = Robolectric.buildActivity(MyPhotosActivity.class).setup().visible().get();
        CollageEditorTest.await(() -> activity.binding.frNoData.getVisibility() == View.VISIBLE);
        // Try Now starts CustomMediaPickerActivity and finishes My Photos in the same step.
        activity.binding.btnTryNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull(picker);
        assertEquals(CustomMediaPickerActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
