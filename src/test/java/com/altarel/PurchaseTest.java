/*
 * Robolectric tests of the NO ADS purchase. Each test primes the billing client with the next
 * purchase result or with owned purchases, starts the game through Launcher.start, and taps NO ADS
 * through tapNoAds. It then checks three things: the latest toast, the "NO" flag in
 * GAME_PREFERENCES, and whether the button is still shown. resetStore runs after every test, so a
 * primed result or owned list never carries over into the next one.
 */
package com.altarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** NO ADS: the purchase flow through the billing stand-in, and owned purchases restored at launch. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * Opens the GAME_PREFERENCES file from Robolectric's application, where the assertions expect
     * the app to keep the "NO" flag once the ads are bought.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("GAME_PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * Response codes used below follow Play Billing: 0 is OK, 6 is ERROR and 7 is
     * ITEM_ALREADY_OWNED; the message is what the error toast appends.
     */
    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /** Taps NO ADS and returns the toast it leads to. */
    private static String tapNoAds(Activity activity) {
        // performClick returns true only when the button has a click listener, so this also checks
        // that NO ADS is wired before reading the toast it caused.
        assertTrue(Launcher.main(activity).noadsbtn.performClick());
        return ShadowToast.getTextOfLatestToast();
    }

    @After
    public void resetStore() {
        // Clearing both the result and the owned list leaves nothing primed, which is the state
        // theStoreAnswersUnpaid relies on to get a cancellation.
        BillingClient.setNextPurchaseResult(null, null);
        BillingClient.setOwnedPurchases(Collections.emptyList());
    }

    @Test
    public void theStoreAnswersUnpaid() throws Exception {
        Activity activity = Launcher.start();
        // With no result primed, the tap is reported as canceled: no flag is written and the
        // button stays visible.
        assertEquals("Purchase Canceled", tapNoAds(activity));
        assertFalse(prefs().contains("NO"));
        assertTrue(Launcher.main(activity).noadsbtn.isShown());
    }

    @Test
    public void aPaidPurchaseRemovesTheAdsForGood() throws Exception {
        // A response of 0 whose purchase has state 1 counts as paid; the state is what separates
        // this case from the pending one further down.
        BillingClient.setNextPurchaseResult(result(0, ""), List.of(new Purchase("token", 1, false)));
        Activity activity = Launcher.start();
        assertEquals("Item Purchased", tapNoAds(activity));
        assertTrue(prefs().getBoolean("NO", false));
        assertEquals(View.GONE, Launcher.main(activity).noadsbtn.getVisibility());

        // A second activity started in the same test reads the stored flag and hides the button at
        // launch, without any tap.
        assertEquals(View.GONE, Launcher.main(Launcher.start()).noadsbtn.getVisibility());
    }

    @Test
    public void pendingErrorAndAlreadyOwnedPurchases() throws Exception {
        // The same activity is tapped three times, each after priming a new result, so the order
        // of steps matters. A pending purchase (state 2) leaves no flag. An error (code 6) turns
        // into "Error " plus its debug message and also leaves no flag. Only the last tap sets the
        // flag.
        Activity activity = Launcher.start();
        BillingClient.setNextPurchaseResult(result(0, ""), List.of(new Purchase("token", 2, false)));
        assertEquals("Purchase is Pending. Please complete Transaction", tapNoAds(activity));
        BillingClient.setNextPurchaseResult(result(6, "Service error"), null);
        assertEquals("Error Service error", tapNoAds(activity));
        assertFalse(prefs().contains("NO"));
        assertTrue(Launcher.main(activity).noadsbtn.isShown());

        // Code 7, already owned, is handled like a successful purchase, even though no purchase
        // list comes with it.
        BillingClient.setNextPurchaseResult(result(7, ""), null);
        assertEquals("Item Purchased", tapNoAds(activity));
        assertTrue(prefs().getBoolean("NO", false));
        assertEquals(View.GONE, Launcher.main(activity).noadsbtn.getVisibility());
    }

    @Test
    public void anOwnedPurchaseIsRestoredAtLaunch() throws Exception {
        // The owned list must be primed before Launcher.start, since the restore happens at launch
        // and shows "Item Purchased" with no tap at all.
        BillingClient.setOwnedPurchases(List.of(new Purchase("token", 1, true)));
        Activity activity = Launcher.start();
        assertEquals("Item Purchased", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("NO", false));
        assertEquals(View.GONE, Launcher.main(activity).noadsbtn.getVisibility());

        // Once ads are removed, the settings dialog shows the without-ads text and hides iv3s; the
        // stats dialog likewise hides iv3. The settings dialog is dismissed first so that
        // getLatestDialog returns the stats one.
        Launcher.main(activity).settingsbtn.performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.setting_withoutads),
                ((TextView) options.findViewById(R.id.noadsnotif)).getText().toString());
        assertFalse(options.findViewById(R.id.iv3s).isShown());
        options.dismiss();
        Launcher.main(activity).statsbtn.performClick();
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.iv3).isShown());
    }
}
