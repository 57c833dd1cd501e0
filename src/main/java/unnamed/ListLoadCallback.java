package unnamed;

import java.util.List;

// Gets the purchases that a billing query loaded (MultiCallback2 for the subscription payment screen).
public interface ListLoadCallback {
    void onPurchasesLoaded(List purchases);
}
