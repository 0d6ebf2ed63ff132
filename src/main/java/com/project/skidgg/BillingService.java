/*
 * Each public request method builds a BillingRequest, whose constructor fills a Bundle with the
 * method name, API version 2 and package name, and then calls runRequest. That call either sends
 * the request at once or queues it behind a bind, and onServiceConnected later sends the queued
 * requests in order. run turns the service's RESPONSE_CODE into a ResponseCode, and each subclass
 * forwards it to ResponseHandler. setContext has to come before any request, since the package
 * name and the bind both go through the base context.
 */
package com.project.skidgg;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IMarketBillingService;
import com.project.skidgg.Consts.ResponseCode;

import java.util.LinkedList;

/**
 * Sends in-app billing (version 2) requests to the Play Store's billing service and hands the
 * RESPONSE_CODE of each answer to {@link ResponseHandler}. It binds to the service on the first
 * request and holds the requests until it is connected.
 */
public class BillingService extends Service implements ServiceConnection {
    /**
     * This is null before the first connection and again after a disconnect; while it is set,
     * requests skip the queue and go straight to the service.
     */
    private IMarketBillingService mService;
    private final LinkedList<BillingRequest> mPendingRequests = new LinkedList<BillingRequest>();

    abstract class BillingRequest {
        final Bundle mRequest = new Bundle();

        BillingRequest(String method) {
            mRequest.putString("BILLING_REQUEST", method);
            mRequest.putInt("API_VERSION", 2);
            mRequest.putString("PACKAGE_NAME", getPackageName());
        }

        // Sends the request, or holds it until the service is connected; false when it can't be bound.
        boolean runRequest() {
            if (mService != null) {
                run();
                return true;
            }
            // A non-empty queue means a bind is already under way, so only the first waiting
            // request calls bindService. If that bind fails, the request is dropped and false is
            // returned, and the next request tries to bind again.
            if (mPendingRequests.isEmpty() && !bindService(
                    new Intent("com.android.vending.billing.MarketBillingService.BIND")
                            .setPackage("com.android.vending"),
                    BillingService.this, Context.BIND_AUTO_CREATE)) {
                return false;
            }
            mPendingRequests.add(this);
            return true;
        }

        void run() {
            ResponseCode responseCode;
            try {
                // The number is read as the enum ordinal through Consts.ResponseCode.valueOf(int):
                // 1 gives RESULT_USER_CANCELED, while 7 or -1 give RESULT_ERROR.
                responseCode = ResponseCode.valueOf(
                        mService.sendBillingRequest(mRequest).getInt("RESPONSE_CODE"));
            } catch (RemoteException e) {
                // A failed call still yields exactly one answer for the subclass.
                responseCode = ResponseCode.RESULT_SERVICE_UNAVAILABLE;
            }
            responseCodeReceived(responseCode);
        }

        abstract void responseCodeReceived(ResponseCode responseCode);
    }

    class CheckBillingSupported extends BillingRequest {
        CheckBillingSupported(String itemType) {
            super("CHECK_BILLING_SUPPORTED");
            // With no item type the key stays absent, so responseCodeReceived passes null as the
            // type.
            if (itemType != null) {
                mRequest.putString("ITEM_TYPE", itemType);
            }
        }

        @Override
        void responseCodeReceived(ResponseCode responseCode) {
            ResponseHandler.checkBillingSupportedResponse(responseCode == ResponseCode.RESULT_OK,
                    mRequest.getString("ITEM_TYPE"));
        }
    }

    public class RequestPurchase extends BillingRequest {
        RequestPurchase(String productId, String itemType, String developerPayload) {
            super("REQUEST_PURCHASE");
            mRequest.putString("ITEM_ID", productId);
            mRequest.putString("ITEM_TYPE", itemType);
            mRequest.putString("DEVELOPER_PAYLOAD", developerPayload);
        }

        @Override
        void responseCodeReceived(ResponseCode responseCode) {
            ResponseHandler.responseCodeReceived(this, responseCode);
        }
    }

    public class RestoreTransactions extends BillingRequest {
        RestoreTransactions() {
            super("RESTORE_TRANSACTIONS");
        }

        @Override
        void responseCodeReceived(ResponseCode responseCode) {
            ResponseHandler.responseCodeReceived(this, responseCode);
        }
    }

    // The activity whose context binds the billing service.
    public void setContext(Context context) {
        // The given context becomes this Service's base context, which getPackageName and
        // bindService in BillingRequest depend on.
        attachBaseContext(context);
    }

    public boolean checkBillingSupported() {
        return new CheckBillingSupported(null).runRequest();
    }

    public boolean checkBillingSupported(String itemType) {
        return new CheckBillingSupported(itemType).runRequest();
    }

    public boolean requestPurchase(String productId, String itemType, String developerPayload) {
        return new RequestPurchase(productId, itemType, developerPayload).runRequest();
    }

    public boolean restoreTransactions() {
        return new RestoreTransactions().runRequest();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mService = IMarketBillingService.Stub.asInterface(service);
        // Each request is removed before it runs, so it runs once, in the order it was queued.
        while (!mPendingRequests.isEmpty()) {
            mPendingRequests.removeFirst().run();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mService = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }
}
