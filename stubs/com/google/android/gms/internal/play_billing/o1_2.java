// Stands in for Play Billing's internal helper o1_2: b reads the response code from a result
// intent, e logs a warning. Without a RESPONSE_CODE extra the answer is ERROR (6), never OK.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;
import com.android.billingclient.api.BillingResult;

public final class o1_2 {
    private o1_2() {
    }

    public static BillingResult b(Intent intent, String tag) {
        return new BillingResult(intent == null ? 6 : intent.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
