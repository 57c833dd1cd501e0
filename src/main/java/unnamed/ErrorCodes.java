package unnamed;

import com.android.billingclient.api.BillingResult;

/** The billing results that the purchase checks hand back, built by the billing library. */
public final class ErrorCodes {
    public static BillingResult of(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
