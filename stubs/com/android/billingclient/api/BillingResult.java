// Stands in for Play Billing's BillingResult: its response code, a.
package com.android.billingclient.api;

public final class BillingResult {
    /**
     * Only the response code; Play Billing's BillingResult also carries a debug message.
     */
    public final int a;

    public BillingResult(int responseCode) {
        this.a = responseCode;
    }
}
