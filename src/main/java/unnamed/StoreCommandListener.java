package unnamed;

// Hears the store's refresh broadcast: a purchase screen takes up the purchase it has waiting.
public interface StoreCommandListener {
    void processPurchase();
}
