package androidx.appcompat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.mad.ads.MAdActivity;

import com.sun.net.httpserver.HttpServer;
import com.zaldezo.photosweet.editor.ui.MenuActivity;
import com.zaldezo.photosweet.editor.ui.MyPhotosActivity;
import com.zaldezo.photosweet.editor.ui.PermissionActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AdConstants;
import unnamed.AdEventListener;
import unnamed.AdFileCache;
import unnamed.AdLoadLimiter;
import unnamed.AdLogger;
import unnamed.AdNetwork;
import unnamed.AdPriorityManager;
import unnamed.AppViewIds;
import unnamed.InHouseOpenAd;
import unnamed.OpenAdManager;
import unnamed.RewardCounter;
import unnamed.RewardedVideoManager;
import unnamed.InterstitialAdManager;
import unnamed.MadIds;
import unnamed.ObjectUtils;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

/**
 * Full-screen ads over the no-fill SDK stand-ins: the interstitial between screens, the in-house
 * MAd interstitial, the app-open ad on resume, the exit-ad dialog, the impression cap and the
 * rewarded load.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdsTest {
    private static HttpServer server;

    @Before
    public void freshEngine() {
        InterstitialAdManager.instance = null;
        AdLoadLimiter.failures.clear();
        AdConfig.maxImpressions = 0;
        ViewFinder.openAdResumeDelay = 3000L;
        // the app loads the priorities at start in the background; here at once
        AdPriorityManager.getInstance().reloadInterstitialPriority(RuntimeEnvironment.getApplication(), null);
        AdPriorityManager.getInstance().reloadNativePriority(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        forgetLoadedAds();
        ViewFinder.openAdResumeDelay = 3000L;
        ViewFinder.unitId = "";
        ViewFinder.maxRewardsPerDay = 0;
        AdConfig.maxImpressions = 0;
        // the priority list is one per process: leave the default one
        Application app = RuntimeEnvironment.getApplication();
        AdLogger.putString(app, "INTERS_AD_PRIORITY", AdNetwork.defaultPriorities());
        AdPriorityManager.getInstance().reloadInterstitialPriority(app, null);
    }

    /**
     * Drops the ads loaded in this process (the engines are one per process), so no supplied ad
     * outlives its test, then stops the ad server.
     */
    public static void forgetLoadedAds() throws Exception {
        InterstitialAdManager.instance = null;
        Field fallback = AppOpenAdActivity.class.getDeclaredField("mPdleOpenAd");
        fallback.setAccessible(true);
        Field loaded = InHouseOpenAd.class.getDeclaredField("manager");
        loaded.setAccessible(true);
        loaded.set(fallback.get(null), null);
        Field loading = OpenAdManager.class.getDeclaredField("loading");
        loading.setAccessible(true);
        loading.set(OpenAdManager.instance, false);
        stopAdServer();
    }

    private static void stopAdServer() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Supplies in-house ad records (one per title) as the app keeps them: the list under the
     * number 1003, their files in the ad cache, their package address answered by a local server.
     */
    public static void supplyInHouseAd(Context context, String... titles) throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        JSONArray ads = new JSONArray();
        for (String title : titles) {
            ads.put(new JSONObject()
                    .put("packageName", base + "app").put("title", title).put("body", "Try it")
                    .put("iconUrl", base + "icon.png").put("imageUrl", base + "image.png")
                    .put("mediaUrl", base + "image.png").put("fileUrl", base + "app.apk")
                    .put("link", base + "store"));
        }
        AdLogger.putString(context, "1003", "ads");
        context.getSharedPreferences(ObjectUtils.hash(AdConfig.keyPrefix + AdConstants.keyInfix + "1003"), 0)
                .edit().putString("ads", ads.toString()).commit();
        for (String url : new String[]{base + "image.png", base + "app.apk"}) {
            File file = AdFileCache.getFile(context, url);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(1);
            }
        }
    }

    /** Lets the main looper and the background tasks run for the given app seconds. */
    public static void settle(int seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static MenuActivity menu() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionActivity.MEDIA_PERMISSIONS);
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    @Test
    public void myPhotosButtonReachesItsScreenAfterTheInterstitialWhenNoNetworkFills() throws Exception {
        MenuActivity menu = menu();
        settle(3);
        menu.findViewById(ViewIds3.btnMyPhoto).performClick();
        settle(1);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MyPhotosActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theInHouseInterstitialShowsTheSuppliedAdAndItsCloseContinuesTheAction() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        supplyInHouseAd(app, "House ad");
        MenuActivity menu = menu();
        // the preload walks the networks; each stand-in answers no-fill, the in-house one fills
        settle(3);
        menu.findViewById(ViewIds3.btnMyPhoto).performClick();
        settle(1);
        Intent adIntent = shadowOf(app).getNextStartedActivity();
        assertNotNull(adIntent);
        assertEquals(MAdActivity.class.getName(), adIntent.getComponent().getClassName());
        // the action waits for the ad
        for (Intent other; (other = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(other.getComponent()).contains("MyPhotos"));
        }

        MAdActivity ad = Robolectric.buildActivity(MAdActivity.class, adIntent).setup().get();
        assertEquals("House ad", ((TextView) ad.findViewById(ViewIds3.mad_ad_title)).getText().toString());
        // back works only after the countdown
        ad.onBackPressed();
        assertFalse(ad.isFinishing());
        settle(3);
        ad.findViewById(MadIds.mad_back).performClick();
        settle(1);
        assertTrue(ad.isFinishing());
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MyPhotosActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aResumeAfterAPauseShowsTheInHouseOpenAdWhenAdMobHasNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the open ads are one per process: start them empty, as in a new process
        forgetLoadedAds();
        supplyInHouseAd(app, "Open ad");
        shadowOf(app).grantPermissions(PermissionActivity.MEDIA_PERMISSIONS);
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        // the first resume loads: AdMob's open ad gets no fill, so the in-house one loads
        settle(3);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the menu started on its own
        }
        // a pause shorter than the resume delay (wall-clock time) shows nothing
        ViewFinder.openAdResumeDelay = 500L;
        controller.pause();
        controller.resume();
        settle(1);
        assertNull(shadowOf(app).getNextStartedActivity());

        controller.pause();
        Thread.sleep(600);
        controller.resume();
        settle(1);
        Intent ad = shadowOf(app).getNextStartedActivity();
        assertNotNull(ad);
        assertEquals(MAdActivity.class.getName(), ad.getComponent().getClassName());
    }

    @Test
    public void backOnTheMenuShowsTheExitDialogAndExitFinishesTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdLogger.putString(app, "SHOW_POPUP_RATING", "false");
        MenuActivity menu = menu();
        settle(1);
        menu.onBackPressed();
        settle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WeakAlertDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(AppViewIds.ap_ad_dismiss).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        settle(1);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(AppViewIds.ap_ad_exit).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theImpressionCapStopsTheAdMobInterstitialOverTheCap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdLogger.putString(app, "INTERS_AD_PRIORITY", "ADM");
        AdPriorityManager.getInstance().reloadInterstitialPriority(app, null);
        AdConfig.admobUnitId = "ca-app-pub-test/1";
        AdConfig.maxImpressions = 1;
        InterstitialAdManager manager = (InterstitialAdManager) InterstitialAdManager.getInstance(app);
        List<String> failures = new ArrayList<>();
        AdEventListener listener = new AdEventListener() {
            @Override
            public void onAdFailed(AdNetwork network, String msg) {
                failures.add(msg);
            }
        };
        // the count must go over the cap (count > cap): with one shown the next load still goes to
        // the network, and gets no fill
        manager.admobDisplayCallback.onAdShowedFullScreenContent();
        manager.showInterstitial(app, listener);
        settle(1);
        assertEquals(1, failures.size());
        assertFalse(failures.get(0).contains("impressions"));

        // with two shown the count is over the cap of one: the next load is refused
        manager.admobDisplayCallback.onAdShowedFullScreenContent();
        manager.showInterstitial(app, listener);
        settle(1);
        assertEquals(2, failures.size());
        assertTrue(failures.get(1), failures.get(1).contains("impressions in the day exceeded (1)"));
    }

    @Test
    public void aRewardedLoadAsksAdMobAndStopsPastTheDailyRewardLimit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdLogger.putString(app, "INTERS_AD_PRIORITY", "ADM");
        AdPriorityManager.getInstance().reloadInterstitialPriority(app, null);
        ViewFinder.unitId = "ca-app-pub-test/3";
        RewardedVideoManager manager = new RewardedVideoManager(app);
        List<String> failures = new ArrayList<>();
        manager.listener = new AdEventListener() {
            @Override
            public void onAdFailed(AdNetwork network, String msg) {
                failures.add(network + ": " + msg);
            }
        };
        RewardedVideoManager.loadNextAdNetwork(manager);
        settle(1);
        // the AdMob stand-in answers no-fill
        assertEquals(1, failures.size());
        assertTrue(failures.get(0), failures.get(0).startsWith("ADM: ") && !failures.get(0).contains("undefined"));

        ViewFinder.maxRewardsPerDay = 1;
        RewardCounter.instance.saveCount(app, 2, "ca-app-pub-test/3");
        RewardedVideoManager.loadNextAdNetwork(manager);
        settle(1);
        assertEquals(2, failures.size());
        assertTrue(failures.get(1), failures.get(1).contains("rewarded in the day exceeded (1)"));
    }
}

