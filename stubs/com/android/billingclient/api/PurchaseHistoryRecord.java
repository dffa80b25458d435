// Stand-in for Google Play's billing library, which no reachable registry serves.
package com.android.billingclient.api;

/**
 * Empty, unlike the real record, which exposes token and time.
 */
public class PurchaseHistoryRecord {
}
