// Stand-in for Google Play's billing library, which no reachable registry serves.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// Plays the store for a player who has bought nothing in-app; only tests change the two fields below.
public class BillingClient {
    public static int setupResponseCode = BillingResponseCode.OK;
    public static final List<PurchaseHistoryRecord> history = new ArrayList<>();

    public static final class BillingResponseCode {
        public static final int OK = 0;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }

    /**
     * Calls the listener at once on the calling thread, unlike the real client, which reports
     * setup asynchronously.
     */
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult(setupResponseCode));
    }

    /**
     * Always answers OK with a copy of history and ignores skuType.
     */
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(history));
    }

    public void endConnection() {
    }
}
