/*
 * Walks the app from its manifest launcher activity by following each intent that starts a new
 * activity. start resolves the launcher through the package manager, then advances the main looper
 * one second at a time, asks the current activity and then the application for the next started
 * intent, and builds that activity with show. show records the activity, prints its class and
 * draws its decor view into a numbered PNG. The tests use the returned list to check the splash to
 * menu path, the detour through the language picker when its flag is stored, and the storage
 * prompt on a menu button.
 */
package com.zaldezo.photosweet.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.langsupport.AppLanguageUtil;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.List;

import unnamed.AdLogger;
import unnamed.StringIds;
import unnamed.ViewIds3;

/**
 * The app's start, as a user starts it: the manifest's launcher activity, then every activity it
 * goes on to, each shown until its screen settles. Also the README's start command: it prints each
 * activity reached and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /** Starts the launcher and follows the started activities for up to maxSeconds of app time. */
    public static List<Activity> start(int maxSeconds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first match of the launcher query is the activity that gets started.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // An explicit class name lets Robolectric build the activity from the intent.
        Intent intent = new Intent(launcher).setClassName(app, found.get(0).activityInfo.name);
        List<Activity> reached = new ArrayList<>();
        Activity current = show(intent, reached);
        // Each second of looper time moves to at most one next activity; both the current activity
        // and the application are checked, since either may record the start.
        for (int second = 0; second < maxSeconds; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            // Intents without a component are skipped, since show needs a class name.
            if (next != null && next.getComponent() != null) {
                current = show(next, reached);
            }
        }
        return reached;
    }

    private static Activity show(Intent intent, List<Activity> reached) throws Exception {
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        reached.add(activity);
        System.out.println("ACTIVITY " + type.getName());
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a view with no size gets no
        // screenshot.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            // The count reached so far prefixes the name, so the shots sort in visit order, for
            // example 1_SplashActivity.png.
            File file = new File(dir, reached.size() + "_" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("SCREEN " + file.getPath());
        }
        return activity;
    }

    @Test
    public void startsAtTheSplashAndReachesTheMenu() throws Exception {
        // 15 seconds of looper time are allowed for the splash to hand over to the menu.
        List<Activity> reached = start(15);
        assertEquals(SplashActivity.class, reached.get(0).getClass());
        Activity last = reached.get(reached.size() - 1);
        assertEquals(MenuActivity.class, last.getClass());
        assertNotNull(last.findViewById(unnamed.ViewIds3.btnEdit));
    }

    @Test
    public void withTheLanguageTestOnThePickerShowsAndTheMenuOpensInThePickedLanguage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With this value stored before the start, the walk ends on the language picker instead of
        // the menu.
        AdLogger.putString(app, "LANGUAGE_AB_TESTING", "true");
        List<Activity> reached = start(15);
        Activity picker = reached.get(reached.size() - 1);
        assertEquals(LanguageActivity.class, picker.getClass());

        String[] codes = app.getResources().getStringArray(androidx.appcompat.app.langsupport.R.array.language_code);
        // The position of "fr" in the language_code array is used as the list position.
        int french = java.util.Arrays.asList(codes).indexOf("fr");
        RecyclerView list = picker.findViewById(androidx.appcompat.app.langsupport.R.id.recyclerView);
        list.scrollToPosition(french);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(french).itemView.performClick();
        picker.findViewById(androidx.appcompat.app.langsupport.R.id.ivDone).performClick();

        assertEquals("fr", AppLanguageUtil.getLanguage(app));
        // After done, the picked language is stored and the picker starts MenuActivity, built here
        // to check its resources use that locale.
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        assertEquals("fr", menu.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aMenuButtonAsksForStorageFirstAndOpensItsScreenOnceGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> reached = start(15);
        Activity menu = reached.get(reached.size() - 1);

        // Without storage permission, the click shows a dialog and starts no activity.
        menu.findViewById(ViewIds3.btnMyPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());
        dialog.dismiss();

        // Once permission is granted, the same click starts MyPhotosActivity after up to 2 s of
        // looper time.
        shadowOf(app).grantPermissions(PermissionActivity.getStoragePermissions());
        menu.findViewById(ViewIds3.btnMyPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(MyPhotosActivity.class.getName(), next.getComponent().getClassName());
    }
}
