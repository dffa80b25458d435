/*
 * Single-method callback through which a history request reports one integer status.
 */
package com.obraro.giaprecovery;

public interface PurchaseHistoryCallback
{
    void OnPurchaseHistoryCallback(int Status);
}
