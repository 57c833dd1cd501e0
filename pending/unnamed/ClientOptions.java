package unnamed;

import java.util.List;

/** Is told by the store's billing connection about purchases that changed, with the answer they came with. */
public interface ClientOptions {
    void onPurchasesUpdated(BillingRequest result, List purchases);
}
