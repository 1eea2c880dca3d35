// Stands in for Play Billing's ProxyBillingActivityV2 (billing is not on the class path): an
// activity with the receiver, p, that gets the billing response.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver p;
}
