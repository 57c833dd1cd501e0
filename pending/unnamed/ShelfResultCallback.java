package unnamed;

// After another account signed in with no stored selection: once ChangeRegistry has synced the account's data,
// the push registration record of the signed-in user is brought up to date, whatever the sync's outcome.
public final class ShelfResultCallback implements CompletionListener {
    public final SubscriptionHelper checker;

    public ShelfResultCallback(SubscriptionHelper checker) {
        this.checker = checker;
    }

    // The sync's code does not change what follows.
    @Override
    public final void onNext(ResultCode value) {
    }

    @Override
    public final void onComplete() {
        checker.fetchUserRecord();
    }
}
