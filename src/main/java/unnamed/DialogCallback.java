package unnamed;

// Hears the end of the account check that the settings' data reset starts (SubscriptionHelper.start): the progress
// dialog that the check showed closes, whatever the result.
public final class DialogCallback implements StartCallback {

    public DialogCallback(SubscriptionHelper helper) {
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
