// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), written from this app's callers.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order through Alipay. No payment service can be reached here, so every payment ends
 * unpaid, as if the user had cancelled it (resultStatus "6001").
 */
public class PayTask {

    public static final String STATUS_CANCELLED = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Answers with the keys resultStatus, result and memo; the order is never paid. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "Alipay stand-in: no payment service here, the order was not paid");
        return result;
    }
}
