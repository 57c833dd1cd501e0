package unnamed;

// Set when the server has accepted a subscription purchase (TaskWrapper kind 17, the subscription screen's
// verification answer).
public final class PurchaseFlags {
    public static boolean pending;
}
