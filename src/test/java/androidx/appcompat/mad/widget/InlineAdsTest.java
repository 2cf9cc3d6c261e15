/*
 * Drives the app's inline ad spaces inside Robolectric activities and checks what each space holds
 * once loading is done. Each test seeds in-house ads or preference flags first, then builds an
 * activity or calls a display method, and advances time with FullScreenAdsTest.settle. Results are
 * read from a FrameAdLayout's template and monetize layers, its child count and the title text of
 * the ad it shows. setUp and tearDown reset the shared static load state around every test, so one
 * test's failures or loaded ads cannot change what the next test sees.
 */
package androidx.appcompat.mad.widget;

import static androidx.appcompat.app.FullScreenAdsTest.settle;
import static androidx.appcompat.app.FullScreenAdsTest.supplyInHouseAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.FlexAdActivity;
import androidx.appcompat.app.FullScreenAdsTest;
import androidx.appcompat.mad.recycler.AdRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldezo.photosweet.editor.ui.MenuActivity;
import com.zaldezo.photosweet.editor.ui.MyPhotosActivity;
import com.zaldezo.photosweet.editor.ui.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdEventListener;
import unnamed.AdLoadLimiter;
import unnamed.AdLogger;
import unnamed.AdNetwork;
import unnamed.AdPriorityManager;
import unnamed.AppViewIds;
import unnamed.NetRequest;
import unnamed.ViewIds3;

/**
 * Inline ads over the no-fill SDK stand-ins: the menu's native space (in-house ad, shimmer,
 * premium), the exit dialog's ad space, the AdChoices dialog of an ad view, the rotating in-house
 * strip and the banner's walk to the in-house banner.
 */
@RunWith(RobolectricTestRunner.class)
public class InlineAdsTest {

    @Before
    public void setUp() {
        // Clears the static record of failed loads, so a no-fill in an earlier test cannot limit
        // the loads made here.
        AdLoadLimiter.failures.clear();
        // Recomputes the native priority for this test's fresh application, so every test starts
        // from the same network order.
        AdPriorityManager.getInstance().reloadNativePriority(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Drops the ads recorded as loaded, so the next test begins with none of this test's
        // supplied ads.
        FullScreenAdsTest.forgetLoadedAds();
    }

    /**
     * The menu's native ad space, found by its layout id. It holds a template layer and a monetize
     * layer, plus a shimmer while it waits.
     */
    private static FrameAdLayout adSpace(MenuActivity menu) {
        return menu.findViewById(ViewIds3.parent_ad_view);
    }

    @Test
    public void theMenuAdSpaceShowsTheSuppliedInHouseAdOverItsShimmer() throws Exception {
        supplyInHouseAd(RuntimeEnvironment.getApplication(), "Menu house ad");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().visible().get();
        // Lets the queued load and view updates run before the layers are inspected.
        settle(2);
        FrameAdLayout space = adSpace(menu);
        // The in-house native ad goes into the template layer as its single child.
        assertEquals(1, space.getTemplateView().getChildCount());
        assertTrue(space.getTemplateView().getChildAt(0) instanceof NativeAdView);
        assertEquals("Menu house ad", ((TextView) space.findViewById(ViewIds3.mad_ad_title)).getText().toString());
        // the shimmer placeholder is gone once the ad arrived: only the two layers stay
        assertEquals(2, space.getChildCount());
    }

    @Test
    public void withoutAnInHouseAdTheShimmerStaysUntilItsTimeout() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().visible().get();
        settle(2);
        FrameAdLayout space = adSpace(menu);
        // With no ad supplied, both layers stay empty.
        assertEquals(0, space.getTemplateView().getChildCount());
        assertEquals(0, space.getMonetizeView().getChildCount());
        // Three children means the two layers plus the shimmer placeholder that is still waiting.
        assertEquals(3, space.getChildCount());
        // The longer settle passes the shimmer's timeout. The placeholder is then removed, leaving
        // only the two layers.
        settle(14);
        assertEquals(2, space.getChildCount());
    }

    @Test
    public void premiumHidesTheMenuAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        supplyInHouseAd(app, "Menu house ad");
        // The premium flag is written and committed synchronously before the menu is built, so it
        // is already stored when the menu reads it.
        app.getSharedPreferences("ap_ads_preferences", 0).edit().putBoolean("key_ad_premium", true).commit();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().visible().get();
        settle(2);
        FrameAdLayout space = adSpace(menu);
        // Even with an in-house ad supplied, premium leaves only the two empty layers and no
        // shimmer.
        assertEquals(2, space.getChildCount());
        assertEquals(0, space.getTemplateView().getChildCount());
        assertEquals(0, space.getMonetizeView().getChildCount());
        // Premium also hides the menu's premium button.
        assertEquals(View.GONE, menu.findViewById(ViewIds3.btnPremium).getVisibility());
    }

    @Test
    public void theAdChoicesIconOpensItsDialog() throws Exception {
        supplyInHouseAd(RuntimeEnvironment.getApplication(), "Menu house ad");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().visible().get();
        settle(2);
        NativeAdView ad = (NativeAdView) adSpace(menu).getTemplateView().getChildAt(0);
        // The AdChoices icon is added as the last child of the ad view, so it is taken from the
        // end.
        View icon = ad.getChildAt(ad.getChildCount() - 1);
        assertTrue(icon instanceof BaseAdView.AdChoicesIcon);
        icon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The dialog's call-to-action button closes it.
        dialog.findViewById(ViewIds3.mad_ad_cta).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theExitDialogShowsTheInHouseAdInItsAdSpace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        supplyInHouseAd(app, "Exit house ad");
        // Turns the rating popup flag off before the menu is built. With it off, the back press
        // below opens the dialog whose ad space is checked.
        AdLogger.putString(app, "SHOW_POPUP_RATING", "false");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().visible().get();
        settle(1);
        menu.onBackPressed();
        settle(2);
        // The exit dialog's ad space uses a different layout id from the menu's own space.
        FrameAdLayout space = ShadowDialog.getLatestDialog().findViewById(AppViewIds.ap_ad_layout);
        assertEquals(2, space.getChildCount());
        assertEquals("Exit house ad", ((TextView) space.findViewById(ViewIds3.mad_ad_title)).getText().toString());
    }

    private static AdRecyclerView strip(Activity screen) {
        return screen.findViewById(ViewIds3.ad_recycler_view);
    }

    @Test
    public void theInHouseStripOfMyPhotosRotatesItsAdsEveryTenSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        supplyInHouseAd(app, "First ad", "Second ad");
        shadowOf(app).grantPermissions(PermissionActivity.MEDIA_PERMISSIONS);
        // Only created here, so the observer below is registered before start and resume and
        // catches the very first ad shown.
        ActivityController<MyPhotosActivity> controller = Robolectric.buildActivity(MyPhotosActivity.class).create();
        AdRecyclerView strip = strip(controller.get());
        AdRecyclerView.ItemAdapter adapter = (AdRecyclerView.ItemAdapter) strip.getAdapter();
        List<String> shown = new ArrayList<>();
        List<Long> times = new ArrayList<>();
        // Logs the title of the first item and the uptime at each data change, giving the order
        // and the spacing of the rotation.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A whole-data change is logged the same way as an insert, so either kind of
                // refresh adds exactly one entry.
                onItemRangeInserted(0, 1);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                shown.add(adapter.getItem(0).title);
                times.add(SystemClock.uptimeMillis());
            }
        });
        // Robolectric plays an endless animator twice only, and runs its frames at once
        controller.start().resume().visible();
        settle(1);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // Two supplied ads alternate, so the first show plus two rotations gives three entries
        // that wrap back to the first ad.
        assertEquals(List.of("First ad", "Second ad", "First ad"), shown);
        // Each rotation must fall within 200 ms of ten seconds of uptime after the previous one.
        assertEquals(10_000, times.get(1) - times.get(0), 200);
        assertEquals(10_000, times.get(2) - times.get(1), 200);
        // The strip's bound view ends on the first ad, matching the last entry logged.
        assertEquals("First ad", ((TextView) strip.findViewById(ViewIds3.mad_ad_title)).getText().toString());
    }

    @Test
    public void premiumHidesTheInHouseStrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        supplyInHouseAd(app, "First ad");
        app.getSharedPreferences("ap_ads_preferences", 0).edit().putBoolean("key_ad_premium", true).commit();
        // Grants the same media permissions as the rotation test, so the premium flag is the only
        // difference between the two tests.
        shadowOf(app).grantPermissions(PermissionActivity.MEDIA_PERMISSIONS);
        MyPhotosActivity screen = Robolectric.buildActivity(MyPhotosActivity.class).setup().visible().get();
        settle(2);
        assertEquals(View.GONE, strip(screen).getVisibility());
        // A hidden strip also has no ad views bound.
        assertEquals(0, strip(screen).getChildCount());
    }

    /**
     * Runs two banner requests on one listener: the first has no in-house ad and ends in a single
     * error, the second has one and loads it.
     */
    @Test
    public void aBannerWalksTheNetworksToTheInHouseBannerOrReportsNoFill() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().visible().get();
        List<AdNetwork> errors = new ArrayList<>();
        List<AdNetwork> loaded = new ArrayList<>();
        AdEventListener listener = new AdEventListener() {
            @Override
            public void onNAdError(@NonNull AdNetwork network, @Nullable ViewGroup container, @Nullable String message) {
                errors.add(network);
            }

            @Override
            public void onNAdLoaded(@NonNull AdNetwork network, @NonNull ViewGroup container, @NonNull Object ad) {
                loaded.add(network);
            }
        };
        // A standalone space outside the layout. displayBannerAdToView fills its monetize layer.
        FrameAdLayout empty = new FrameAdLayout(menu);
        menu.displayBannerAdToView(empty, listener);
        settle(2);
        // A single error arrives, named AdNetwork.MAD, and nothing is added to the space.
        assertEquals(List.of(AdNetwork.MAD), errors);
        assertEquals(0, empty.getMonetizeView().getChildCount());

        // The in-house ad is supplied only now, after the failed request, so the second request
        // can find it.
        supplyInHouseAd(RuntimeEnvironment.getApplication(), "Banner house ad");
        FrameAdLayout banner = new FrameAdLayout(menu);
        menu.displayBannerAdToView(banner, listener);
        settle(2);
        // The loaded list records only the second request, again under AdNetwork.MAD.
        assertEquals(List.of(AdNetwork.MAD), loaded);
        assertTrue(banner.getMonetizeView().getChildAt(0) instanceof BannerAdView);
        assertEquals("Banner house ad", ((TextView) banner.findViewById(ViewIds3.mad_ad_title)).getText().toString());
    }

    @Test
    public void aFlexAdSpaceReadsItsKeyPerNetworkAndShowsTheInHouseAdOfThatType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        supplyInHouseAd(app, "Flex house ad");
        // Keys are per network. The MAD value is padded with spaces, and the assertions below
        // expect it to be trimmed and accepted.
        AdLogger.putString(app, "AD_SPACE_MAIN_ADM", "BANNER");
        AdLogger.putString(app, "AD_SPACE_MAIN_MAD", " NATIVE_MEDIUM ");
        // not a type's exact name: the builder's own type stays
        AdLogger.putString(app, "AD_SPACE_MAIN_PANGLE", "native_large");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().visible().get();
        NetRequest.Builder builder = new NetRequest.Builder();
        // The Pangle type is preset to BANNER, so the test can tell it stayed when the lowercase
        // value was rejected.
        builder.pangleType = NetRequest.PangleAdType.BANNER;
        FrameAdLayout space = new FrameAdLayout(menu);
        menu.displayFlexAdToView(space, FlexAdActivity.AD_SPACE_MAIN, builder);
        settle(2);
        assertEquals(NetRequest.AdMobAdType.BANNER, builder.admobType);
        assertEquals(NetRequest.PangleAdType.BANNER, builder.pangleType);
        // Both the Vungle and the house type are expected to read NATIVE_MEDIUM after the call.
        assertEquals(NetRequest.VungleAdType.NATIVE_MEDIUM, builder.vungleType);
        assertEquals(NetRequest.HouseAdType.NATIVE_MEDIUM, builder.houseType);
        // The house type NATIVE_MEDIUM yields a native ad view in the template layer.
        assertEquals(1, space.getTemplateView().getChildCount());
        assertTrue(space.getTemplateView().getChildAt(0) instanceof NativeAdView);
        assertEquals("Flex house ad", ((TextView) space.findViewById(ViewIds3.mad_ad_title)).getText().toString());

        // a space with no key of its own gets the in-house banner
        FrameAdLayout footer = new FrameAdLayout(menu);
        // A fresh builder with no preset types, for a space that has no stored key.
        menu.displayFlexAdToView(footer, FlexAdActivity.AD_SPACE_FOOTER, new NetRequest.Builder());
        settle(2);
        assertTrue(footer.getTemplateView().getChildAt(0) instanceof BannerAdView);
    }
}
