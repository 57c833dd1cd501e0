package unnamed;

public interface Callback7 {
    void accept(BillingRequest request);
}
