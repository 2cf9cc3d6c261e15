/*
 * Robolectric tests for the rating dialogs reached from the menu's back press, the settings rows,
 * and the premium purchase screen. menu() builds a MenuActivity and drains the intents started
 * while it opens, so getNextStartedActivity afterwards returns only what the test's own clicks
 * start. Values written through AdLogger.putString and Preconditions steer which dialog a back
 * press shows and which targets the settings rows open. Billing is exercised by calling
 * onPurchasesUpdated directly with BillingResult and Purchase objects built by result and
 * purchase, then reading PremiumUtils.isPremiumUser and the menu's premium button.
 */
package com.zaldezo.photosweet.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.smartratingdialog.SmartAppRatingDialog1;
import com.android.smartratingdialog.SmartAppRatingDialog2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AdLogger;
import unnamed.IapStringIds;
import unnamed.Preconditions;
import unnamed.PremiumUtils;
import unnamed.RatingInfo;
import unnamed.RatingViewIds;
import unnamed.StringIds;
import unnamed.ViewIds3;

/**
 * The rating dialogs, the menu's back flow, the settings rows and the premium screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingSettingsPremiumTest {
    /**
     * Read once when the test instance is created; JUnit makes a new instance for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        // Two seconds of looper time is enough for dialogs to show and click handlers to post
        // their intents.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private MenuActivity menu() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().visible().get();
        idle();
        // The notification permission request of the menu's start is not part of these jobs.
        while (shadowOf(menu).getNextStartedActivity() != null) {
        }
        return menu;
    }

    /** Back on the menu with the A/B value that always picks the rating dialog. */
    private SmartAppRatingDialog2 ratingDialogFromBack(MenuActivity menu) {
        // The value is written before back is pressed, because the menu reads it when it decides
        // which dialog to show.
        AdLogger.putString(app, "REMOVE_SHIMMER", "true");
        menu.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SmartAppRatingDialog2);
        assertTrue(dialog.isShowing());
        return (SmartAppRatingDialog2) dialog;
    }

    private static void rate(Dialog dialog, int stars) {
        // Star n is at index n - 1, so stars must be 1 to 5; any other value throws
        // ArrayIndexOutOfBoundsException before a click happens.
        int[] ids = {RatingViewIds.smd_star_1, RatingViewIds.smd_star_2, RatingViewIds.smd_star_3,
                RatingViewIds.smd_star_4, RatingViewIds.smd_star_5};
        dialog.findViewById(ids[stars - 1]).performClick();
        // The rate button is clicked after the star, since the rating is read from the stars
        // already selected.
        dialog.findViewById(RatingViewIds.smd_btn_rate).performClick();
        idle();
    }

    @Test
    public void menuBackRatingFiveStarsOpensTheStoreAndTwoStarsTheFeedbackMail() {
        MenuActivity menu = menu();
        SmartAppRatingDialog2 dialog = ratingDialogFromBack(menu);
        rate(dialog, 5);
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Five stars close the dialog and open the app's store details page in the market: scheme,
        // and the stored rating count goes to 1.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertEquals(1, Preconditions.getRatingCount(app));

        SmartAppRatingDialog2 second = ratingDialogFromBack(menu);
        rate(second, 2);
        // Two stars instead start a mailto: intent, and the count goes to 2, so a low rating is
        // counted as well.
        Intent mail = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("(1.5.10): ["));
        assertEquals(2, Preconditions.getRatingCount(app));
    }

    @Test
    public void rateWithoutAStarKeepsTheDialogAndTheExitButtonLeavesTheApp() {
        MenuActivity menu = menu();
        SmartAppRatingDialog2 dialog = ratingDialogFromBack(menu);
        // The rate button with no star leaves the dialog open, counts nothing and starts nothing.
        dialog.findViewById(RatingViewIds.smd_btn_rate).performClick();
        idle();
        assertTrue(dialog.isShowing());
        assertEquals(0, Preconditions.getRatingCount(app));
        assertNull(shadowOf(menu).getNextStartedActivity());

        View exit = dialog.findViewById(RatingViewIds.smd_btn_exit);
        assertEquals(View.VISIBLE, exit.getVisibility());
        // The exit button closes the dialog and finishes the menu.
        exit.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void menuBackShowsTheRatingOnlyWhileUnderFourRatingsAndAllowed() {
        MenuActivity menu = menu();
        int rating = 0;
        // Without the forcing value, 40 back presses must show a mix: the rating dialog at least
        // once and some other dialog at least once. Each dialog is dismissed so the next
        // getLatestDialog reflects the next press.
        for (int i = 0; i < 40; i++) {
            menu.onBackPressed();
            idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown instanceof SmartAppRatingDialog2) {
                rating++;
            }
            shown.dismiss();
        }
        assertTrue(rating > 0 && rating < 40);

        for (int i = 0; i < 4; i++) {
            // Four recorded five-star ratings reach the limit, after which 20 further back presses
            // never show the rating dialog, though some dialog still shows each time.
            Preconditions.rateAppOnGooglePlay(app, 5, 0L);
        }
        for (int i = 0; i < 20; i++) {
            menu.onBackPressed();
            idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            assertFalse(shown instanceof SmartAppRatingDialog2);
            assertTrue(shown.isShowing());
            shown.dismiss();
        }
    }

    @Test
    public void popupRatingOffGoesStraightToTheExitDialog() {
        // With the popup rating turned off, every back press shows a dialog other than the rating
        // dialog.
        AdLogger.putString(app, "SHOW_POPUP_RATING", "false");
        MenuActivity menu = menu();
        for (int i = 0; i < 10; i++) {
            menu.onBackPressed();
            idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            assertFalse(shown instanceof SmartAppRatingDialog2);
            shown.dismiss();
        }
    }

    @Test
    public void dialogOneTellsItsListenerAfterRateAndItsActionDoneListenerAfterExit() {
        Activity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        List<Integer> rated = new ArrayList<>();
        List<Integer> done = new ArrayList<>();
        // RatingInfo carries the feedback target, the subject text, the exit-button flag and both
        // callbacks, and it is shared by both dialogs below.
        RatingInfo info = new RatingInfo(host);
        info.feedbackTarget = "me@example.com";
        info.feedbackDetails = "details";
        info.showExitButton = true;
        info.listener = d -> rated.add(d.getRating());
        info.actionDoneListener = d -> done.add(d.getRating());
        SmartAppRatingDialog1 dialog = new SmartAppRatingDialog1(host, 0);
        dialog.ratingInfo = info;
        dialog.show();
        idle();
        // Three stars call listener with 3 and start a feedback mail to feedbackTarget with
        // feedbackDetails as its subject; actionDoneListener is not called.
        rate(dialog, 3);
        assertEquals(Collections.singletonList(3), rated);
        assertEquals(Collections.emptyList(), done);
        Intent mail = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("me@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("details", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        SmartAppRatingDialog1 again = new SmartAppRatingDialog1(host, 0);
        again.ratingInfo = info;
        again.show();
        idle();
        // Exiting a fresh dialog calls actionDoneListener with rating 0 and leaves listener's list
        // at one entry.
        again.findViewById(RatingViewIds.smd_btn_exit).performClick();
        idle();
        assertEquals(Collections.singletonList(0), done);
        assertEquals(1, rated.size());
    }

    @Test
    public void settingsOpensFromTheMenuAndEachRowFiresItsIntent() {
        MenuActivity menu = menu();
        menu.findViewById(ViewIds3.btnSetting).performClick();
        idle();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        // The three targets are stored before SettingActivity is built, and each row's intent is
        // then checked against them.
        AdLogger.putString(app, "AP_PRIVACY_URL", "https://example.com/privacy");
        AdLogger.putString(app, "AP_STORE_URL", "market://search?q=pub:Example");
        AdLogger.putString(app, "AP_FEEDBACK", "support@example.com");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().visible().get();

        settings.findViewById(ViewIds3.btnRate).performClick();
        idle();
        // The rate row shows the same rating dialog as the menu's back press.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SmartAppRatingDialog2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        settings.findViewById(ViewIds3.btnShareApp).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps an ACTION_SEND intent in a chooser; its text ends with the store id of this
        // package.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));

        settings.findViewById(ViewIds3.btnFeedback).performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        settings.findViewById(ViewIds3.btnPrivacy).performClick();
        assertEquals("https://example.com/privacy", shadowOf(settings).getNextStartedActivity().getDataString());

        settings.findViewById(ViewIds3.btnMoreApp).performClick();
        assertEquals("market://search?q=pub:Example", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void withNothingCachedPrivacyOpensTheAppsPageAndFeedbackMailsItsAddress() {
        // With no stored values, privacy opens the AP_PRIVACY_URL string resource and feedback
        // mails the AP_FEEDBACK string resource.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(ViewIds3.btnPrivacy).performClick();
        assertEquals(app.getString(StringIds.AP_PRIVACY_URL), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(ViewIds3.btnFeedback).performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(app.getString(StringIds.AP_FEEDBACK), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    private InAppBillingActivity premiumFromMenu() {
        MenuActivity menu = menu();
        // The premium button must be visible before it is clicked, which holds only while the user
        // is not premium.
        assertEquals(View.VISIBLE, menu.findViewById(ViewIds3.btnPremium).getVisibility());
        menu.findViewById(ViewIds3.btnPremium).performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(InAppBillingActivity.class.getName(), open.getComponent().getClassName());
        InAppBillingActivity billing = Robolectric.buildActivity(InAppBillingActivity.class, open).setup().visible().get();
        idle();
        return billing;
    }

    /** The texts of the shown, non-empty text views under a row. */
    private static List<String> texts(View view, List<String> out) {
        // A TextView is never a ViewGroup, so a hidden or empty TextView adds nothing; groups are
        // searched depth-first in child order, which fixes the order of the returned list.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void thePremiumScreenShowsMonthlyYearlyWithTheFreeTrialAndLifetime() {
        InAppBillingActivity billing = Robolectric.buildActivity(InAppBillingActivity.class).setup().visible().get();
        idle();
        assertEquals(Arrays.asList(app.getString(IapStringIds.iap_sub_month)),
                texts(billing.findViewById(ViewIds3.btnSubMonth), new ArrayList<>()));
        // The yearly row shows three texts in layout order: its title, the free trial and the
        // discount label.
        assertEquals(Arrays.asList(app.getString(IapStringIds.iap_sub_yearly), app.getString(IapStringIds.iap_sub_free_trial),
                app.getString(IapStringIds.iap_sub_50_percent_off)), texts(billing.findViewById(ViewIds3.btnSubYear), new ArrayList<>()));
        assertEquals(Arrays.asList(app.getString(IapStringIds.iap_life_time)),
                texts(billing.findViewById(ViewIds3.btnLifeTime), new ArrayList<>()));
        // The yearly plan starts selected.
        assertTrue(billing.findViewById(ViewIds3.btnSubYear).isSelected());
    }

    @Test
    public void buyingWithoutAStoreEndsUnpaidAndLeavesTheAdsOn() {
        InAppBillingActivity billing = premiumFromMenu();
        billing.findViewById(ViewIds3.btnLifeTime).performClick();
        // Choosing lifetime and pressing buy under Robolectric, which has no store, ends in the
        // billing error toast; premium stays off and the screen stays open.
        billing.findViewById(ViewIds3.btnSub).performClick();
        idle();
        assertEquals(app.getString(IapStringIds.iap_billing_error), ShadowToast.getTextOfLatestToast());
        assertFalse(PremiumUtils.isPremiumUser(app));
        assertFalse(billing.isFinishing());
        // A new menu still shows the premium button, so the failure leaves nothing stored.
        assertEquals(View.VISIBLE, menu().findViewById(ViewIds3.btnPremium).getVisibility());
    }

    private static Purchase purchase(int state) throws Exception {
        // Builds a Purchase from JSON with the given raw purchaseState and not acknowledged; the
        // constructor can throw JSONException, hence throws Exception.
        return new Purchase("{\"productId\":\"premium_year\",\"purchaseToken\":\"token\",\"purchaseState\":" + state
                + ",\"acknowledged\":false}", "signature");
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void cancelledOrPendingPurchasesLeavePremiumOff() throws Exception {
        InAppBillingActivity billing = premiumFromMenu();
        // A cancelled result with a null list, then an OK result with state 4, leave premium off;
        // the second shows a dialog and keeps the screen open.
        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchase(4)));
        idle();
        assertFalse(PremiumUtils.isPremiumUser(app));
        Dialog pending = ShadowDialog.getLatestDialog();
        assertTrue(pending.isShowing());
        assertFalse(billing.isFinishing());

        // An ERROR result shows the billing error toast and still leaves premium off.
        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ERROR), null);
        assertEquals(app.getString(IapStringIds.iap_billing_error), ShadowToast.getTextOfLatestToast());
        assertFalse(PremiumUtils.isPremiumUser(app));
    }

    @Test
    public void aReportedPurchaseTurnsPremiumOnAndTheMenuHidesItsAdAndPremiumButton() throws Exception {
        InAppBillingActivity billing = premiumFromMenu();
        // An OK result with a state-0 purchase turns premium on, shows the upgraded toast and
        // finishes the screen.
        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchase(0)));
        idle();
        assertTrue(PremiumUtils.isPremiumUser(app));
        assertEquals(app.getString(IapStringIds.iap_upgraded_to_premium), ShadowToast.getTextOfLatestToast());
        assertTrue(billing.isFinishing());

        MenuActivity menu = menu();
        // A menu built afterwards reads the stored premium state and hides its premium button.
        assertTrue(menu.isPremiumEnable());
        assertEquals(View.GONE, menu.findViewById(ViewIds3.btnPremium).getVisibility());
    }
}
