/*
 * Counts interstitial displays by the "AD IS SHOWING" lines logged under the ADS tag while two
 * standard rounds are played, NEW GAME then Retry. The first score dialog shows none and the
 * second shows one; with an owned purchase placed in the billing client, neither shows one.
 */
package com.altarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import app.binding.ActivityFullscreenBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The interstitial on every second score dialog, unless ads are removed. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @After
    public void resetStore() {
        // Owned purchases are set through a static call, so they are cleared after every test.
        BillingClient.setOwnedPurchases(Collections.emptyList());
    }

    private static long adsShown() {
        return ShadowLog.getLogsForTag("ADS").stream().filter(log -> log.msg.equals("AD IS SHOWING")).count();
    }

    /** Ends the round as a user can: three presses on a switch whose grid is not lit. The score dialog. */
    private static Dialog endRound(Activity activity) {
        ActivityFullscreenBinding main = Launcher.main(activity);
        // The intro ends and the first grid lights within 1000 ms.
        Launcher.idle(1000);
        // If grid0 shows the unlit image, its switch is a miss; otherwise grid0 is the lit one and
        // switch1 is the miss.
        Button unlit = shadowOf(main.grid0.getDrawable()).getCreatedFromResId() == R.drawable.newgrid2
                ? main.switchlayout.switch0 : main.switchlayout.switch1;
        // Three misses use up the three lives.
        for (int miss = 0; miss < 3; miss++) {
            unlit.performClick();
        }
        Dialog scoreDialog = ShadowDialog.getLatestDialog();
        assertTrue(scoreDialog.isShowing());
        return scoreDialog;
    }

    /** Two rounds, NEW GAME then Retry: the ads shown after each. */
    private static List<Long> adsAfterTwoRounds() throws Exception {
        Activity activity = Launcher.start();
        Launcher.main(activity).newgamebtn.performClick();
        Dialog first = endRound(activity);
        long adsAfterFirst = adsShown();
        Launcher.idle(1200);
        first.findViewById(R.id.retry).performClick();
        // Retry must lead to a new score dialog, not the first one again.
        assertNotSame(first, endRound(activity));
        return List.of(adsAfterFirst, adsShown());
    }

    @Test
    public void theSecondScoreDialogShowsTheAd() throws Exception {
        assertEquals(List.of(0L, 1L), adsAfterTwoRounds());
    }

    @Test
    public void noAdOnceAdsAreRemoved() throws Exception {
        // With one owned purchase in the store, neither round may show the ad.
        BillingClient.setOwnedPurchases(List.of(new Purchase("token", 1, true)));
        assertEquals(List.of(0L, 0L), adsAfterTwoRounds());
    }
}
