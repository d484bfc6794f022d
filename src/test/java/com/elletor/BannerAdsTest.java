/*
 * Drives the Ninjump activity through Robolectric and checks how its nend, AdGeneration and
 * DirectTap wrappers place, show, hide and pause their ad views, and what the tournament singleton
 * answers. Each test builds an activity, then reads either views found in its frame layout with
 * NinjumpTest.find or static fields the ad library classes record, such as DirectTap.started and
 * DirectTap.overlayShown. Those fields outlive one activity, so a test that needs an earlier value
 * captures it first.
 */
package com.elletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import com.directtap.DirectTap;
import com.directtap.DirectTapListener;
import com.socdm.d.adgeneration.ADG;

import net.nend.android.NendAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The nend and AdGeneration banners, metaps icons and the tournament facade. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {
    @Test
    public void nendBannerShowsHidesAndLoadsWhileResumed() {
        // The controller is kept so the same activity can later be paused and resumed while the
        // banner's loading flag is watched.
        ActivityController<Ninjump> controller = Robolectric.buildActivity(Ninjump.class).setup();
        Ninjump activity = controller.get();
        NendAdView nend = (NendAdView) NinjumpTest.find(activity._frame_layout, NendAdView.class);
        assertEquals(Ninjump.NEND_SPOT, nend.spotId);
        assertEquals(Ninjump.NEND_API_KEY, nend.apiKey);

        activity.ad_nend.ShowAdPopup();
        assertEquals(View.VISIBLE, nend.getVisibility());
        activity.ad_nend.HideAdPopup();
        assertEquals(View.GONE, nend.getVisibility());
        // Pausing stops loading and resuming starts it again; checking false after pause is what
        // makes the true after resume meaningful.
        controller.pause();
        assertFalse(nend.loading);
        controller.resume();
        assertTrue(nend.loading);
    }

    @Test
    public void nendWithoutSpotOrKeyBuildsNothing() {
        Ninjump activity = Robolectric.setupActivity(Ninjump.class);
        // Counted after setup has added the activity's own banners, so only views added by the two
        // extra wrappers could change it.
        int children = activity._frame_layout.getChildCount();

        // A spot of 0, or an empty key, each make Initialize and ShowAdPopup add no view, even
        // though the other value is valid.
        AD_NEND noSpot = new AD_NEND(activity);
        noSpot.Initialize(0, Ninjump.NEND_API_KEY);
        noSpot.ShowAdPopup();
        AD_NEND noKey = new AD_NEND(activity);
        noKey.Initialize(Ninjump.NEND_SPOT, "");
        noKey.ShowAdPopup();
        assertEquals(children, activity._frame_layout.getChildCount());
    }

    @Test
    public void adgBannerKeepsTheLastAskedStateOnEachReceivedAd() {
        Ninjump activity = Robolectric.setupActivity(Ninjump.class);
        // The ADG view sits inside its own container, a direct child of the frame layout; the
        // container carries the visibility and starts GONE.
        ADG adg = (ADG) NinjumpTest.find(activity._frame_layout, ADG.class);
        View container = (View) adg.getParent();
        assertSame(activity._frame_layout, container.getParent());
        assertEquals(Ninjump.GENE_LOCATION_ID, adg.locationId);
        assertEquals(View.GONE, container.getVisibility());

        activity.ad_gene.ShowAdPopup();
        assertEquals(View.VISIBLE, container.getVisibility());
        // The container is forced to the opposite state before onReceiveAd, so the callback is
        // seen re-applying the last requested state: shown after ShowAdPopup, hidden after
        // HideAdPopup.
        container.setVisibility(View.GONE);
        adg.adListener.onReceiveAd();
        assertEquals(View.VISIBLE, container.getVisibility());

        activity.ad_gene.HideAdPopup();
        assertEquals(View.GONE, container.getVisibility());
        container.setVisibility(View.VISIBLE);
        adg.adListener.onReceiveAd();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void directTapOverlayShowsAndHidesWithItsSpinner() {
        Ninjump activity = Robolectric.setupActivity(Ninjump.class);
        // DirectTap.started holds the start call made during setup; these are the code, icon
        // count, position, orientation and test mode the wrapper passes.
        DirectTap.Starter starter = DirectTap.started;
        assertEquals(Ninjump.METAPS_DIRECT_CODE, starter.appCode);
        assertEquals(5, starter.iconNumber);
        assertEquals(80, starter.iconPosition);
        assertEquals(0, starter.iconOrientation);
        assertFalse(starter.testMode);
        // Taken before showing, so the next checks prove ShowAdPopup created a new ProgressDialog,
        // already closed when the call returns.
        Dialog before = ShadowDialog.getLatestDialog();

        activity.ad_metaps_direct.ShowAdPopup();
        assertTrue(DirectTap.overlayShown);
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertNotSame(before, spinner);
        assertTrue(spinner instanceof ProgressDialog);
        assertFalse(spinner.isShowing());
        activity.ad_metaps_direct.HideAdPopup();
        assertFalse(DirectTap.overlayShown);

        // An empty app code makes the overlay refuse, with the toast text for cause 0.
        AD_METAPS_DIRECT noApp = new AD_METAPS_DIRECT(activity);
        noApp.Initialize("");
        noApp.ShowAdPopup();
        assertFalse(DirectTap.overlayShown);
        assertEquals("Overlay can't be shown : No application to display", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void directTapIconSizeIsATenthOfTheWidthAndSixtyAboveEighty() {
        RuntimeEnvironment.setQualifiers("w720dp-mdpi");
        Robolectric.setupActivity(Ninjump.class);
        // 720 dp at mdpi gives a tenth of 72, kept since it is not above 80; 1080 gives 108, above
        // 80, so the size becomes 60.
        assertEquals(72, DirectTap.started.iconSize);
        RuntimeEnvironment.setQualifiers("w1080dp-mdpi");
        Robolectric.setupActivity(Ninjump.class);
        assertEquals(60, DirectTap.started.iconSize);
    }

    @Test
    public void directTapCausesReadAsText() {
        Ninjump activity = Robolectric.setupActivity(Ninjump.class);
        DirectTapListener listener = DirectTap.started.listener;
        // The array index is the cause code: codes 0 to 3 have names, and 4, past them, falls back
        // to "Cause unknown (4)"; onShowNotPossible returns false each time.
        String[] notShown = {"No application to display", "UI changed",
                "All applications to display are installed on this device", "Not yet fully loaded",
                "Cause unknown (4)"};
        for (int cause = 0; cause < notShown.length; cause++) {
            assertFalse(listener.onShowNotPossible(activity, cause));
            assertEquals("Overlay can't be shown : " + notShown[cause], ShadowToast.getTextOfLatestToast());
        }
        // Dismiss codes 0 to 5 have names and 6 reads "Unknown".
        String[] dismissed = {"Back button", "Close button", "Finish button", "Click outside of FinishScreen",
                "Click on URL", "Download an application", "Unknown"};
        for (int cause = 0; cause < dismissed.length; cause++) {
            listener.onDismiss(activity, cause);
            assertEquals("FinishScreen dismissed : " + dismissed[cause], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void tournamentFacadeAnswersNoTournament() {
        Robolectric.setupActivity(Ninjump.class);
        // One shared object, and every query answers as if no tournament is active: not started,
        // finished, exited, message value 0.
        AD_NEXTPEER nextpeer = AD_NEXTPEER.getInstance();
        assertSame(nextpeer, AD_NEXTPEER.getInstance());
        assertFalse(nextpeer.isInitialized());
        assertFalse(nextpeer.isSupported());
        assertFalse(nextpeer.isTournamentStart());
        assertTrue(nextpeer.isTournamentFinish());
        assertTrue(nextpeer.isNextpeerExit());
        assertFalse(nextpeer.isCurrentlyInTournament());
        assertEquals(0, nextpeer.GetCustomMessageValue());

        // An object rather than null, marked invalid, with an empty payload and "none" for each
        // player field.
        AD_NEXTPEER.CustomMessage message = nextpeer.PopCustomMessage();
        assertFalse(message.Valid);
        assertEquals(0, message.customMessage.length);
        assertEquals("none", message.playerId);
        assertEquals("none", message.playerImageUrl);
        assertEquals("none", message.playerName);
    }

    @Test
    public void tournamentPlayerOutsideTheOpponentsIsTheCurrentPlayer() {
        AD_NEXTPEER nextpeer = AD_NEXTPEER.getInstance();
        // Index -1 and an index equal to the player count both fall outside the opponents and
        // return the same current-player object, whose id is empty; no activity is needed.
        AD_NEXTPEER.PlayerInfo current = nextpeer.GetStartData_PlayerInfo(-1);
        assertEquals("", current.playerId);
        assertSame(current, nextpeer.GetStartData_PlayerInfo(nextpeer.GetStartData_NumberOfPlayers()));
    }
}
