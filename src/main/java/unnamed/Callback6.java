/*
 * Callback that receives a Play Billing BillingResult and returns nothing.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public interface Callback6 {

    void accept(BillingResult billingResult);
}
