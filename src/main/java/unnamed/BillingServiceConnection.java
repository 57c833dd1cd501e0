package unnamed;

import com.android.billingclient.api.BillingResult;

// Is told how connecting to the billing service went, and when the connection is lost.
public interface BillingServiceConnection {
    void onSetupFinished(BillingResult result);

    void onServiceDisconnected();
}
