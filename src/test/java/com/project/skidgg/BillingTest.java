/*
 * Drives the game's in-app billing through the billing service that Host.prepare registers, then
 * reads the requests that service kept and the engine log. Purchases are checked for each item
 * with both answers. The restore is checked to run on the first launch only, and a launch whose
 * bind fails is checked to go on without billing.
 */
package com.project.skidgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import com.android.vending.billing.MarketBillingService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Counts the kept requests whose BILLING_REQUEST value is method; a request without that key
     * gives null, which method.equals rejects, so it is not counted.
     */
    private static int count(List<Bundle> requests, String method) {
        int count = 0;
        for (Bundle request : requests) {
            if (method.equals(request.getString("BILLING_REQUEST"))) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void eachItemIsBoughtAndItsResultReachesTheEngine() throws Exception {
        MarketBillingService store = Host.prepare(true);
        Host.launch();
        for (int item = 0; item < 6; item++) {
            for (boolean paying : new boolean[] {false, true}) {
                // The service answers an unpaid purchase with 1 and a paid one with 0, and the
                // engine is expected to get that code as nativeItemResult's first argument, so an
                // unpaid turn expects nativeItemResult(1, 0).
                store.setPaying(paying);
                Bitmagelib.log.clear();
                GameRenderer.OnItemBuy(item);
                Host.idle();
                // The purchase is the newest request; item 0 must ask for soccerkid_1000 and item
                // 5 for soccerkid_6000.
                Bundle request = store.requests.get(store.requests.size() - 1);
                assertEquals("REQUEST_PURCHASE", request.getString("BILLING_REQUEST"));
                assertEquals("soccerkid_" + (item + 1) + "000", request.getString("ITEM_ID"));
                assertEquals("inapp", request.getString("ITEM_TYPE"));
                assertEquals(List.of(paying ? "nativeItemResult(0, 0)" : "nativeItemResult(1, 0)"), Bitmagelib.log);
            }
        }
    }

    @Test
    public void restoreRunsOnceAndIsNotRepeatedOnceRemembered() throws Exception {
        MarketBillingService store = Host.prepare(true);
        skidgg game = Host.launch().get();
        assertEquals(2, count(store.requests, "CHECK_BILLING_SUPPORTED"));
        assertEquals(1, count(store.requests, "RESTORE_TRANSACTIONS"));
        assertTrue(game.getPreferences(Context.MODE_PRIVATE).getBoolean("db_initialized", false));

        // The same service and the saved db_initialized flag carry over to the second launch, so
        // clearing only the requests leaves just what that launch sends.
        store.requests.clear();
        Host.launch();
        assertEquals(2, count(store.requests, "CHECK_BILLING_SUPPORTED"));
        assertEquals(0, count(store.requests, "RESTORE_TRANSACTIONS"));
    }

    @Test
    public void launchGoesOnWithoutABillingServiceToBind() throws Exception {
        Host.prepare(true);
        // Makes binding to the billing action fail, so the game has to start with no billing
        // connection.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.android.vending.billing.MarketBillingService.BIND");
        skidgg game = Host.launch().get();
        BillingService billing = new BillingService();
        billing.setContext(game);
        assertFalse(billing.checkBillingSupported());
        assertTrue(Bitmagelib.log.contains("nativeStart(0)"));
        assertTrue(Host.contentView(game) instanceof android.widget.RelativeLayout);
    }
}
