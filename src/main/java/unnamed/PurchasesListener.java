package unnamed;

import java.util.List;

// Takes the purchases that a query of the store's billing client found.
public interface PurchasesListener {
    void onPurchasesUpdated(List purchases);
}
