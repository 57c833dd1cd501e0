package unnamed;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/** Is told by the store's billing connection about purchases that changed, with the answer they came with. */
public interface ClientOptions {
    void onPurchasesUpdated(BillingResult result, List purchases);
}
