/*
 * Callback contract: onResult receives a BillingResult, and onComplete4 takes no arguments.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public interface ResultCallback6 {
    void onResult(BillingResult request);

    void onComplete4();
}
