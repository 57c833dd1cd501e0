package unnamed;

import java.util.List;

/** Receives the purchases that the billing client reports as updated. */
public interface Acceptor {
    void onPurchasesUpdated(List purchases);
}
