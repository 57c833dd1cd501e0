/*
 * Callback interface that receives a BillingResult through its single accept method.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public interface Callback7 {
    void accept(BillingResult request);
}
