/*
 * A single static field holds the observer, and register overwrites it. Each response method wraps
 * its answer in a Runnable, and PurchaseObserver.post runs that Runnable on the observer's Handler
 * thread, where it calls the matching observer callback.
 */
package com.project.skidgg;

import com.project.skidgg.BillingService.RequestPurchase;
import com.project.skidgg.BillingService.RestoreTransactions;
import com.project.skidgg.Consts.ResponseCode;

/**
 * Hands the answers of {@link BillingService} to the latest registered {@link PurchaseObserver}.
 */
public class ResponseHandler {
    private static PurchaseObserver sPurchaseObserver;

    public static synchronized void register(PurchaseObserver observer) {
        sPurchaseObserver = observer;
    }

    static void checkBillingSupportedResponse(final boolean supported, final String type) {
        // The observer is read once into a local, so an answer goes to the observer that was
        // registered when the answer arrived, even if register replaces it before the posted
        // Runnable runs.
        final PurchaseObserver observer = sPurchaseObserver;
        observer.post(new Runnable() {
            public void run() {
                observer.onBillingSupported(supported, type);
            }
        });
    }

    static void responseCodeReceived(final RequestPurchase request, final ResponseCode responseCode) {
        final PurchaseObserver observer = sPurchaseObserver;
        observer.post(new Runnable() {
            public void run() {
                observer.onRequestPurchaseResponse(request, responseCode);
            }
        });
    }

    static void responseCodeReceived(final RestoreTransactions request, final ResponseCode responseCode) {
        final PurchaseObserver observer = sPurchaseObserver;
        observer.post(new Runnable() {
            public void run() {
                observer.onRestoreTransactionsResponse(request, responseCode);
            }
        });
    }
}
