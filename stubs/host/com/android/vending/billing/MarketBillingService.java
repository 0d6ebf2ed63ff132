/*
 * Stand-in for the Play Store's in-app billing service, which is not part of this project: a
 * binder that the start and the tests register for the bind intent. It keeps each request, answers
 * CHECK_BILLING_SUPPORTED and RESTORE_TRANSACTIONS with RESULT_OK (0), and REQUEST_PURCHASE unpaid,
 * with RESULT_USER_CANCELED (1), unless a test's own call to setPaying(true) has set it to pay.
 */
package com.android.vending.billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MarketBillingService extends IMarketBillingService.Stub {
    public final List<Bundle> requests = new ArrayList<Bundle>();
    private boolean mPaying;

    public static MarketBillingService register(Application application) {
        MarketBillingService service = new MarketBillingService();
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.MarketBillingService.BIND")
                        .setPackage("com.android.vending"),
                new ComponentName("com.android.vending", MarketBillingService.class.getName()),
                service);
        return service;
    }

    public void setPaying(boolean paying) {
        mPaying = paying;
    }

    @Override
    public Bundle sendBillingRequest(Bundle request) {
        requests.add(request);
        boolean unpaid = "REQUEST_PURCHASE".equals(request.getString("BILLING_REQUEST")) && !mPaying;
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", unpaid ? 1 : 0);
        return answer;
    }
}
