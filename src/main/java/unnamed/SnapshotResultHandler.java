package unnamed;

// The push registration waits for the change registry (ChangeRegistry.register) before it reads the user's record:
// the registry's answer itself is not needed, its end starts SubscriptionHelper.fetchUserRecord.
public final class SnapshotResultHandler implements CompletionListener {
    public final SubscriptionHelper owner;

    public SnapshotResultHandler(SubscriptionHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(ResultCode value) {
    }

    @Override
    public final void onComplete() {
        this.owner.fetchUserRecord();
    }
}
