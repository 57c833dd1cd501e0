package unnamed;

/**
 * Kind 5: the push registration that a member's login starts (SubscriptionHelper.start); the login
 * goes on without waiting for its answer, so neither outcome needs more.
 */
public final class LoginTaskCallback5 implements StartCallback {
    public final byte kind;

    public LoginTaskCallback5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(ResultCode result) {
    }

    @Override
    public final void onNoNetwork() {
    }
}
