package unnamed;

// Hears the end of the account check that the settings' data reset starts (SubscriptionHelper.start): the progress
// dialog that the check showed closes, whatever the result.
public final class DialogCallback implements StartCallback {
    public final SubscriptionHelper helper;

    public DialogCallback(SubscriptionHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onResult(ResultCode result) {
        SubscriptionHelper.dismissProgressDialog();
    }

    @Override
    public final void onNoNetwork() {
        SubscriptionHelper.dismissProgressDialog();
    }
}
