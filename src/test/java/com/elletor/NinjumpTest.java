/*
 * Checks that one activity setup initializes every ad wrapper, read through the static fields each
 * library class records, and provides find, the view search the other test classes use to reach ad
 * views inside the frame layout.
 */
package com.elletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.directtap.DirectTap;
import com.metaps.Exchanger;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.beyond.bead.Bead;
import net.metaps.sdk.Factory;
import net.nend.android.NendAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app opens and every wrapper is initialized. */
@RunWith(RobolectricTestRunner.class)
public class NinjumpTest {
    @Test
    public void startInitializesEveryWrapper() {
        // Read before setup so the single full-screen show during startup is counted.
        int shows = Exchanger.fullScreenShows;
        Ninjump activity = Robolectric.setupActivity(Ninjump.class);

        assertEquals("com.d3p.omikujininjaen", activity.getPackageName());
        NendAdView nend = (NendAdView) find(activity._frame_layout, NendAdView.class);
        assertEquals(View.GONE, nend.getVisibility());
        assertTrue(nend.loading);
        assertEquals(Ninjump.BEAD_CODE, Bead.exit.code);
        assertEquals(1, Bead.exit.requests);
        assertTrue(GameFeatAppController.current.activated);
        assertTrue(GameFeatAppController.current.iconAdStarted);
        // Under default qualifiers the DirectTap icon is a tenth of the activity width.
        assertEquals(activity.GetWidth() / 10, DirectTap.started.iconSize);
        assertEquals(shows + 1, Exchanger.fullScreenShows);
        assertTrue(Factory.isInitializationFinished());
        assertEquals(Ninjump.METAPS_WALL_CODE, Factory.appCode);
        assertSame(activity.getIntent(), KonectNotificationsAPI.processedIntent);
    }

    /** The first view of the given class in the tree below group, or null. */
    static View find(ViewGroup group, Class<?> type) {
        // Depth-first in child order: each child is tested before its own subtree is searched, and
        // the first match wins; a subtree with no match yields null and the loop moves on to the
        // next sibling.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = find((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Also the result for a group with no children.
        return null;
    }
}
