package unnamed;

public interface ResultCallback6 {
    void onResult(BillingRequest request);

    void onComplete4();
}
