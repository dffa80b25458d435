// Stand-in for Google Play's billing library, which no reachable registry serves.
package com.android.billingclient.api;

public class BillingResult {
    /**
     * Holds only a code, unlike the real class, which also carries a debug message.
     */
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
