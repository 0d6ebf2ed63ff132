package com.project.skidgg;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.project.skidgg.BillingService.RequestPurchase;
import com.project.skidgg.BillingService.RestoreTransactions;
import com.project.skidgg.Consts.PurchaseState;
import com.project.skidgg.Consts.ResponseCode;

/**
 * Gets the billing service's answers from {@link ResponseHandler}. They run on the thread of
 * the observer's Handler, so that they may update the UI.
 */
public abstract class PurchaseObserver {
    private final Handler mHandler;

    public PurchaseObserver(Activity activity, Handler handler) {
        mHandler = handler;
    }

    public abstract void onBillingSupported(boolean supported, String type);

    public abstract void onPurchaseStateChange(PurchaseState purchaseState, String itemId,
            int quantity, long purchaseTime, String developerPayload);

    public abstract void onRequestPurchaseResponse(RequestPurchase request,
            ResponseCode responseCode);

    public abstract void onRestoreTransactionsResponse(RestoreTransactions request,
            ResponseCode responseCode);

    // Runs an answer at once when on the Handler's thread already, else posts it there.
    void post(Runnable answer) {
        if (Looper.myLooper() == mHandler.getLooper()) {
            answer.run();
        } else {
            mHandler.post(answer);
        }
    }
}
