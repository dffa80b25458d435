/*
 * Sets the billing stub's static fields to a store state, collects each callback status into a
 * list, and checks the list. Comparing the whole list checks both the status value and that
 * exactly one callback arrived. The fields are reset after every test.
 */
package com.obraro.giaprecovery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseHistoryTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> statuses = new ArrayList<>();

    /**
     * The list is read right after GetHistory returns, which works only because the stub calls its
     * listeners at once on the calling thread.
     */
    private List<Integer> getHistory() {
        new PurchaseHistory(activity, statuses::add).GetHistory();
        return statuses;
    }

    /**
     * The stub's fields are static and outlive a test, so a record left here would make the next
     * test report a purchase.
     */
    @After
    public void unpaid() {
        BillingClient.history.clear();
        BillingClient.setupResponseCode = BillingClient.BillingResponseCode.OK;
    }

    @Test
    public void nothingBoughtReportsNoPurchase() {
        assertEquals(List.of(1), getHistory());
    }

    @Test
    public void aRecordInTheHistoryReportsPurchase() {
        BillingClient.history.add(new PurchaseHistoryRecord());
        assertEquals(List.of(0), getHistory());
    }

    @Test
    public void failedSetupReportsError() {
        // Any code other than OK counts as failure here; the test expects status 2.
        BillingClient.setupResponseCode = 3;
        assertEquals(List.of(2), getHistory());
    }

    @Test
    public void noCallbackEndsQuietly() {
        new PurchaseHistory(activity, null).GetHistory();
    }
}
