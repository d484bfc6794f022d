/*
 * Exercises Ninjump's full-screen and exit-flow wrappers: the metaps Exchanger and offer wall,
 * Fello through KonectNotificationsAPI, GameFeat and Bead. Tests read static counters and flags on
 * those library classes, which carry over between activities, so each takes a baseline before
 * acting and asserts the difference. Alert dialogs are answered through click, which presses a
 * button on the latest AlertDialog and then runs the main looper so posted work, such as finishing
 * the activity, has happened before the assertion.
 */
package com.elletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.metaps.Exchanger;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.beyond.bead.Bead;
import net.metaps.sdk.Factory;
import net.metaps.sdk.Offer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The metaps full screen and offer wall, Fello, GameFeat and Bead. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdsTest {
    @Test
    public void exchangerShowsOnResumeAndShowAdAndFinishScreenOnBack() {
        ActivityController<Ninjump> controller = Robolectric.buildActivity(Ninjump.class).setup();
        Ninjump activity = controller.get();
        assertEquals(Ninjump.METAPS_EXCHANGE_CODE, Exchanger.appCode);
        assertEquals(2, Exchanger.orientation);
        assertFalse(Exchanger.testMode);
        // Setup has already shown once; the resume adds one and ShowAd one more, giving shows + 2.
        int shows = Exchanger.fullScreenShows;
        controller.pause().resume();
        activity.ad_metaps_exchange.ShowAd();
        assertEquals(shows + 2, Exchanger.fullScreenShows);
        // Each show opens a ProgressDialog that is closed again by the time the call returns.
        assertClosedSpinner();

        // Back is consumed and opens a confirm dialog: the negative button keeps the activity, the
        // positive one finishes it.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exchangerClosesItsSpinnerWhenItCannotShow() {
        Ninjump activity = Robolectric.setupActivity(Ninjump.class);
        int shows = Exchanger.fullScreenShows;
        AD_METAPS_EXCHANGE noApp = new AD_METAPS_EXCHANGE(activity);
        // An empty app code makes ShowAd skip the full screen, yet the spinner it opened is still
        // closed.
        noApp.Initialize("");
        noApp.ShowAd();
        assertEquals(shows, Exchanger.fullScreenShows);
        assertClosedSpinner();
    }

    @Test
    public void offerWallOpensOnceInitializedAndReportsOnResume() {
        ActivityController<Ninjump> controller = Robolectric.buildActivity(Ninjump.class).setup();
        Ninjump activity = controller.get();
        int walls = Factory.offerWallLaunches;
        int reports = Factory.installReports;
        activity.ad_metaps_wall.PopWall();
        // A fresh wrapper that was never initialized launches nothing, so only the activity's own
        // wrapper counts: walls + 1.
        new AD_METAPS_WALL(activity).PopWall();
        assertEquals(walls + 1, Factory.offerWallLaunches);
        // Each resume reports installs once; the receiver's retrieve answers true for an offer.
        controller.pause().resume();
        assertEquals(reports + 1, Factory.installReports);
        assertTrue(Factory.receiver.retrieve(10, new Offer("app", "campaign", "name", 1, "")));
    }

    @Test
    public void offerErrorIsLoggedTrimmedWithNullsEmpty() {
        Robolectric.setupActivity(Ninjump.class);
        // Each field is trimmed and null becomes empty, then the five are joined with newlines: "
        // app ", null, " name ", 3, null gives "app\n\nname\n3\n" under the tag SampleActivity.
        assertTrue(Factory.receiver.finalizeOnError(new Offer(" app ", null, " name ", 3, null)));
        assertEquals("app\n\nname\n3\n", ShadowLog.getLogsForTag("SampleActivity").get(0).msg);
    }

    @Test
    public void felloBeginsInterstitialsAndTheQuitFlow() {
        ActivityController<Ninjump> controller = Robolectric.buildActivity(Ninjump.class).setup();
        Ninjump activity = controller.get();
        assertSame(activity.getIntent(), KonectNotificationsAPI.processedIntent);
        activity.ad_fello.FelloCallInterstitial("Stage");
        assertEquals("Stage", KonectNotificationsAPI.interstitialScene);
        // An empty scene name is sent as "Unknown".
        activity.ad_fello.FelloCallInterstitial("");
        assertEquals("Unknown", KonectNotificationsAPI.interstitialScene);

        // Reset to null before each step so assertTrue, which unboxes it, passes only if that step
        // set it to true again; both AppEnd and destroying the activity send the quit.
        KonectNotificationsAPI.quit = null;
        activity.ad_fello.AppEnd();
        assertTrue(KonectNotificationsAPI.quit);
        KonectNotificationsAPI.quit = null;
        controller.pause().stop().destroy();
        assertTrue(KonectNotificationsAPI.quit);
    }

    @Test
    public void gameFeatExitPopupFinishesOrKeepsTheActivity() {
        Ninjump activity = Robolectric.setupActivity(Ninjump.class);
        GameFeatAppController gameFeat = GameFeatAppController.current;
        // Setup activates GameFeat with a refresh interval of 30 and starts the icon ad; ShowAd
        // then opens an exit dialog whose positive button finishes the activity.
        assertEquals(30, gameFeat.refreshInterval);
        assertTrue(gameFeat.activated);
        assertTrue(gameFeat.iconAdStarted);

        activity.ad_gamefeat.ShowAd();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.ad_gamefeat.ShowAd();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        activity.ad_gamefeat.StopIconAd();
        assertFalse(gameFeat.iconAdStarted);
    }

    @Test
    public void beadExitAdIsRequestedOnceShownAndEnded() {
        ActivityController<Ninjump> controller = Robolectric.buildActivity(Ninjump.class).setup();
        Ninjump activity = controller.get();
        Bead bead = Bead.exit;
        assertEquals(Ninjump.BEAD_CODE, bead.code);
        // Initializing again with the same code keeps the same exit object and sends no new
        // request, so requests stays 1.
        activity.ad_bead.Initialize(Ninjump.BEAD_CODE);
        assertSame(bead, Bead.exit);
        assertEquals(1, bead.requests);
        activity.ad_bead.ShowAd();
        assertTrue(bead.shown);
        // Destroying the activity ends the exit ad.
        controller.pause().stop().destroy();
        assertTrue(bead.ended);
    }

    @Test
    public void emptyCodesMakeGameFeatAndBeadNothing() {
        Ninjump activity = Robolectric.setupActivity(Ninjump.class);
        GameFeatAppController gameFeat = GameFeatAppController.current;
        Bead bead = Bead.exit;
        // Baselines for the static controller, exit object and latest alert, so the checks prove
        // empty codes created, showed and ended nothing, Terminate included.
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();

        AD_GAMEFEAT noGameFeat = new AD_GAMEFEAT(activity);
        noGameFeat.Initialize("");
        noGameFeat.ShowAd();
        assertSame(gameFeat, GameFeatAppController.current);
        assertSame(latest, ShadowAlertDialog.getLatestAlertDialog());

        AD_BEAD noBead = new AD_BEAD(activity);
        noBead.Initialize("");
        noBead.ShowAd();
        noBead.Terminate();
        assertSame(bead, Bead.exit);
        assertFalse(bead.shown || bead.ended);
    }

    /**
     * Shared check that the latest dialog is a ProgressDialog already closed.
     */
    private static void assertClosedSpinner() {
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof ProgressDialog);
        assertFalse(spinner.isShowing());
    }

    private static void click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Fails on an already closed dialog, so a click never lands on one left from an earlier
        // step.
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
