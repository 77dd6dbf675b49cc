/*
 * Checks the consent form, the ad slots and the remove-ads purchase through what is visible, what
 * the billing and ad libraries log, and what SaveSharedPreference stores. pick() forces a screen's
 * ad choice by swapping its private rand field and cycling pause/resume. shownSlots() and
 * advertShown() read the resulting view tree. purchaseFlows() counts billing log lines, so a test
 * reads the count before an action and compares it afterwards. Within a test, successive launches
 * share the stored preferences, which the consent test clears between its phases.
 */
package com.selviro.www.fifaquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Consent form, the ad slot on every screen, and the remove-ads purchase. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * Resource entry names of the slot views, with an optional numeric suffix so repeated slots
     * such as removeadsbanner2 also match.
     */
    private static final String SLOT = "(startAppBanner|removeadsbanner|feedbackbanner|fifabanner|capitalbanner)\\d*";
    private final Context app = RuntimeEnvironment.getApplication();

    private ActivityController<TopMenu> launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Fails early if the manifest's launcher stops being TopMenu, since the tests rely on that
        // class.
        assertEquals(TopMenu.class.getName(), app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        return Robolectric.buildActivity(TopMenu.class, launch).setup();
    }

    private static int form(Activity top) {
        return top.findViewById(R.id.form).getVisibility();
    }

    /** Makes the screen's next ad pick return the given number, then resumes it so ads() runs. */
    private static void pick(ActivityController<?> c, final int number) throws Exception {
        // getDeclaredField sees only a field declared on the runtime class itself. The replacement
        // Random ignores its bound, so the forced number must already be a valid pick for that
        // screen.
        java.lang.reflect.Field rand = c.get().getClass().getDeclaredField("rand");
        rand.setAccessible(true);
        rand.set(c.get(), new Random() {
            @Override
            public int nextInt(int bound) {
                return number;
            }
        });
        // Pausing and then resuming re-runs the resume-time ad choice with the forced number,
        // without rebuilding the activity.
        c.pause().resume();
    }

    /** The slot views of the screen's layout that are visible, by resource name. */
    private static List<String> shownSlots(View v, List<String> out) {
        // The unsigned shift isolates the package byte of the id. For example, 0x7f0a0012 >>> 24
        // is 0x7f, so only app resources are looked up by name and framework ids like 0x01020002
        // are skipped. Only the view's own visibility counts, not its ancestors'.
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) == 0x7f
                && v.getResources().getResourceEntryName(v.getId()).matches(SLOT) && v.getVisibility() == View.VISIBLE) {
            out.add(v.getResources().getResourceEntryName(v.getId()));
        }
        // The instanceof test sits in the loop condition, so leaf views run zero iterations.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            shownSlots(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** Whether every "Advertisement" label on the screen is visible (true when there is none). */
    private static boolean advertShown(View v) {
        // Views of the ad library's Banner type are not treated as labels even if their text
        // matches; the first hidden label found makes the whole walk return false.
        if (v instanceof TextView && !(v instanceof Banner) && "Advertisement".contentEquals(((TextView) v).getText())) {
            return v.getVisibility() == View.VISIBLE;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (!advertShown(((ViewGroup) v).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int purchaseFlows() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BillingClient")) {
            // One matching log line is counted per purchase flow the billing client started for
            // the remove_ads in-app product.
            n += item.msg.startsWith("purchase of remove_ads (inapp)") ? 1 : 0;
        }
        return n;
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // With no log for the tag, size() - 1 is -1 and get throws, failing the test.
        return logs.get(logs.size() - 1).msg;
    }

    /** A score screen's intent with the extras the game puts at its end (singleplayer). */
    private Intent result(Class<?> screen, String... extras) {
        Intent intent = new Intent(app, screen).putExtra("active", "null").putExtra("singleplayer", "true")
                .putExtra("dificulty", "3").putExtra("typeInt", "3")
                .putStringArrayListExtra("report", new ArrayList<String>());
        // Extras come as name/value pairs, e.g. ("score", "4,;,") adds one extra; an odd count
        // reads past the end and throws.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    @Test
    public void consentFormShowsWhileAdsOnAndUnansweredAndAnswersStayStored() {
        TopMenu top = launch().get();
        // With fresh preferences consent is unanswered, so the form shows.
        assertEquals(View.VISIBLE, form(top));
        top.no.performClick();
        assertEquals("false", SaveSharedPreference.getConsent(app));
        assertEquals(View.GONE, form(top));
        assertTrue(lastLog("StartAppSDK").startsWith("consent pas=false"));
        // A new launch reads the stored answer and keeps the form hidden.
        assertEquals(View.GONE, form(launch().get()));

        // Clearing the default preferences returns consent to unanswered for the next phase.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        top = launch().get();
        top.yes.performClick();
        assertEquals("true", SaveSharedPreference.getConsent(app));
        assertEquals(View.GONE, form(top));
        assertTrue(lastLog("StartAppSDK").startsWith("consent pas=true"));
        assertEquals(View.GONE, form(launch().get()));

        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        // With ads off, the form stays hidden even though consent was never answered.
        SaveSharedPreference.setAds(app, "false");
        assertEquals(View.GONE, form(launch().get()));
    }

    @Test
    public void adFreeAndRemoveAdsStartThePurchaseWhichUnpaidLeavesAdsOn() throws Exception {
        ActivityController<TopMenu> c = launch();
        // Forcing 40 shows removeadsbanner, per the table in the next test.
        pick(c, 40);
        TopMenu top = c.get();
        top.adfree.performClick();
        top.removeads.performClick();
        // Each of the two buttons started one flow. Because no purchase is reported, the ads flag
        // stays "true", consent stays "null", and both the form and the slot remain.
        assertEquals(2, purchaseFlows());
        assertEquals("true", SaveSharedPreference.getAds(app));
        assertEquals("null", SaveSharedPreference.getConsent(app));
        assertEquals(View.VISIBLE, form(top));
        assertEquals(Collections.singletonList("removeadsbanner"), shownSlots(top.getWindow().getDecorView(), new ArrayList<String>()));
    }

    @Test
    public void everyScreenShowsThePickedSlotViewAndHouseAdsAct() throws Exception {
        Intent[] screens = {new Intent(app, TopMenu.class), new Intent(app, MainMenu.class),
                new Intent(app, Options.class).putExtra("gamemode", "Timed"), new Intent(app, OtherApps.class),
                new Intent(app, AddQuestion.class), new Intent(app, Contact.class),
                new Intent(app, ReportQuestion.class).putStringArrayListExtra("report", new ArrayList<>(Arrays.asList("Q?"))),
                result(Scores.class, "score", "4,;,"),
                result(SingleplayerScores.class, "questionsdone", "4", "score", "0"),
                result(TimedScores.class, "scores", "0,;,0,;,0,;,0,;,", "score", "4", "timer", "60"),
                result(UnlimitedScores.class, "correct", "4", "questionsdone", "5",
                        "multi_questionsdone", "0,;,0,;,0,;,0,;,", "scores", "0,;,0,;,0,;,0,;,")};
        // picks and slots pair by index: forcing 0 must show a slot starting with startAppBanner,
        // 40 removeadsbanner, 70 feedbackbanner, 75 capitalbanner and 95 fifabanner.
        int[] picks = {0, 40, 70, 75, 95};
        String[] slots = {"startAppBanner", "removeadsbanner", "feedbackbanner", "capitalbanner", "fifabanner"};
        for (Intent intent : screens) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            Activity a = c.get();
            String name = a.getClass().getSimpleName();
            for (int p = 0; p < picks.length; p++) {
                pick(c, picks[p]);
                List<String> shown = shownSlots(a.getWindow().getDecorView(), new ArrayList<String>());
                assertEquals(name + " " + shown, 1, shown.size());
                assertTrue(name + " " + shown, shown.get(0).startsWith(slots[p]));
                assertTrue(name + " advert label", advertShown(a.getWindow().getDecorView()));
                // The ad library's banner is only checked for visibility, not tapped.
                if (p == 0) {
                    continue;
                }
                // Counting before the tap attributes any new flow to this slot.
                int flows = purchaseFlows();
                a.findViewById(a.getResources().getIdentifier(shown.get(0), "id", a.getPackageName())).performClick();
                Intent next = shadowOf(a).getNextStartedActivity();
                // removeadsbanner starts a purchase and no activity, feedbackbanner opens Contact,
                // and capitalbanner and fifabanner open a store page through ACTION_VIEW.
                if (p == 1) {
                    assertEquals(name, flows + 1, purchaseFlows());
                    assertNull(name, next);
                } else if (p == 2) {
                    assertEquals(name, Contact.class.getName(), next.getComponent().getClassName());
                } else {
                    assertEquals(name, Intent.ACTION_VIEW, next.getAction());
                    assertTrue(name, next.getDataString().startsWith(STORE));
                }
            }
        }
        // Taps alone never turned ads off, since no purchase was reported.
        assertEquals("true", SaveSharedPreference.getAds(app));
    }

    @Test
    public void reportedPurchaseRemovesAdsFromTopMenuAndLaterScreens() throws Exception {
        ActivityController<TopMenu> c = launch();
        pick(c, 40);
        TopMenu top = c.get();
        // The private manager is reached by reflection so the test can report a purchase itself,
        // with code 0 and one remove_ads purchase.
        java.lang.reflect.Field manager = TopMenu.class.getDeclaredField("mBillingManager");
        manager.setAccessible(true);
        ((BillingManager) manager.get(top)).onPurchasesUpdated(0, Collections.singletonList(new Purchase("remove_ads")));

        // The reported purchase clears the stored ads flag, toasts, and hides the form and every
        // slot on the TopMenu that is already open.
        assertEquals("false", SaveSharedPreference.getAds(app));
        assertEquals("Ads removed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form(top));
        assertEquals(0, shownSlots(top.getWindow().getDecorView(), new ArrayList<String>()).size());

        top.play.performClick();
        Intent play = shadowOf(top).getNextStartedActivity();
        // MainMenu is built from the Intent that Play really sent, so it reads the stored flag
        // like any later screen; textView27 must be hidden there too.
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, play).setup().get();
        assertEquals(0, shownSlots(menu.getWindow().getDecorView(), new ArrayList<String>()).size());
        assertEquals(View.GONE, menu.findViewById(R.id.textView27).getVisibility());
        // A fresh launch also starts without the form or any slot.
        TopMenu again = launch().get();
        assertEquals(View.GONE, form(again));
        assertEquals(0, shownSlots(again.getWindow().getDecorView(), new ArrayList<String>()).size());
    }
}
