/*
 * Asks Google Play Billing whether the user has any in-app purchase history and reports the answer
 * to a callback as one of three integer status codes. GetHistory builds the billing client and
 * starts a connection. Once setup succeeds, HistoryPurchase runs an asynchronous history query.
 * Every outcome, including setup failure and disconnection, goes through GotoCallback.
 */
package com.obraro.giaprecovery;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class PurchaseHistory
{
    private Activity unityActivity;
    private BillingClient mBillingClient;

    public PurchaseHistoryCallback Callback;

    /**
     * These codes reach the callback: 0 means at least one in-app purchase record was found, 1
     * means none, and 2 means setup failed, the service disconnected or the history query failed.
     */
    private final static  int StatusPurchase = 0;
    private final static int StatusNoPurchase = 1;
    private final static  int StatusError = 2;



    public PurchaseHistory(Activity activity, PurchaseHistoryCallback callback)
    {
        unityActivity = activity;
        Callback = callback;
    }
    public void GetHistory()
    {
        // The client is built only on the first call and then reused, so later calls only start
        // the connection again.
        if (mBillingClient == null)
        {
             mBillingClient = BillingClient.newBuilder(unityActivity)
                    .setListener(new PurchasesUpdatedListener()
                    {
                        public  void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases)
                        {
                        }
                    }).enablePendingPurchases()
                    .build();

        }

            // startConnection returns at once, so GetHistory returns before any status is
            // reported.
            mBillingClient.startConnection(new BillingClientStateListener()
            {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult)
                {
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK)
                    {
                        HistoryPurchase();
                    }
                    else
                    {
                        GotoCallback(StatusError);
                    }
                }

                @Override
                public void onBillingServiceDisconnected()
                {
                    // This can also happen after a successful setup, so the callback may receive
                    // an error after a status was already reported for the same call.
                    GotoCallback(StatusError);
                     }
            });

    }
    // Reports whether any in-app purchase exists in the user's history.
    private void HistoryPurchase()
    {

        mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP,new PurchaseHistoryResponseListener() {
            @Override
            public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list)
            {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK)
                {
                    // A null list counts as empty, so an OK response with either null or zero
                    // records reports 1.
                    if (list != null )
                    {
                        if (list.size() > 0)
                        {
                            GotoCallback(StatusPurchase);
                        }
                        else
                        {
                            GotoCallback(StatusNoPurchase);
                        }
                    }
                    else
                    {
                        GotoCallback(StatusNoPurchase);
                    }
                }
                 else
                {
                    GotoCallback(StatusError);
                }
            }
        }
        ) ;
    }


    private void GotoCallback(int Status)
    {
        // When no callback is set, the status is dropped without notice.
        if ( Callback !=null)
        {
            Callback.OnPurchaseHistoryCallback(Status);
        }
    }

    @Override
    public void finalize()
    {
        // The billing connection is released only when the garbage collector finalizes this
        // object.
        mBillingClient.endConnection();
    }
}
