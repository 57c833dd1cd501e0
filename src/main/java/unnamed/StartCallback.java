package unnamed;

// Hears how SubscriptionHelper.start ended: with the result of the account check, or with no network to run it.
public interface StartCallback {
    void onResult(ResultCode result);

    void onNoNetwork();
}
